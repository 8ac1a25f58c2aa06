/*
 * Binds the search-success screen to a SearchDeviceViewModel. The view model's list, adapter and
 * item binder drive the RecyclerView, and its refresh listener and refreshComplete flag drive the
 * SmartRefreshLayout. isShowAddDevice picks the select button's background and decides whether the
 * button is clickable. setViewModel and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and updates just the views whose
 * mask overlaps them. refreshComplete is two-way: setComplete pushes the model value into the
 * refresh layout, and refreshLayoutrefreshCompleteAttrChanged copies the layout's state back into
 * the model.
 */
package com.lorvito.home.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.model.DeviceSelectInfo;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ViewHomeSearchDeviceSearchSuccessBindingImpl extends ViewHomeSearchDeviceSearchSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnBindDeviceAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the refresh layout reports a change to its completion state. It reads that
        // state with getComplete and writes it into viewModel.refreshComplete, and does nothing if
        // the view model or its field is null. If the value changes, the set call notifies
        // registration slot 1, which raises flag 0x2, so the next pass pushes the same value back
        // with setComplete.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // localize variables for thread safety
            // viewModel
            com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = mViewModel;
            // viewModel.refreshComplete
            android.databinding.ObservableBoolean viewModelRefreshComplete = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    viewModelRefreshComplete.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };


    public ViewHomeSearchDeviceSearchSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout for five views, indexed 0 to 4; with no included layouts
        // and no id map, every view is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeSearchDeviceSearchSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, match the cases in onFieldChange; bindings 1 to 4 become
        // the title bar, refresh layout, recycler view and select button fields.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags used for lookup are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvSearchDeviceSelectDevice.setTag(null);
        setRootTag(root);
        // This full invalidation replaces the all-ones start value of mDirtyFlags and queues the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation refreshes
                // every view, and it alone gates the RecyclerView setup and the inverse listener
                // registration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains; executeBindings zeroes the field under the
        // same lock, so this turns false once a pass has taken its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel) {
        // Slot 2 watches the view model itself, so a BR._all notification from it reaches
        // onChangeViewModel and sets the same 0x4 bit.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the 0x15, 0x14, 0x1c and 0x16 masks, so swapping the view model
            // refreshes every model-driven view, but not the 0x10-only setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the first argument of each updateRegistration call: 0 isShowAddDevice, 1
        // refreshComplete, 2 the view model, 3 items. An unknown slot returns false, meaning
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAddDevice((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.home.model.DeviceSelectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddDevice(android.databinding.ObservableBoolean ViewModelIsShowAddDevice, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; any other field id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.home.model.DeviceSelectInfo> ViewModelItems, int fieldId) {
        // 0x8 falls only inside the 0x1c mask, so a list notification re-runs just the adapter
        // binding: dirtyFlags 0x8 passes 0x1f and 0x1c but fails 0x15, 0x14 and 0x16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the field inside the lock means a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshCompleteGet = false;
        ObservableBoolean viewModelIsShowAddDevice = null;
        View.OnClickListener viewModelOnBindDeviceAndroidViewViewOnClickListener = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        boolean viewModelIsShowAddDeviceGet = false;
        OnItemBind<DeviceSelectInfo> viewModelOnItemBind = null;
        Drawable viewModelIsShowAddDeviceTvSearchDeviceSelectDeviceAndroidDrawableCommonBtnSelectorTvSearchDeviceSelectDeviceAndroidDrawableCommonBtnDisable = null;
        ObservableBoolean viewModelRefreshComplete = null;
        BindingRecyclerViewAdapter<DeviceSelectInfo> viewModelAdapter = null;
        SearchDeviceViewModel viewModel = mViewModel;
        ObservableList<DeviceSelectInfo> viewModelItems = null;

        // 0x1f covers flags 0 to 4, and the reads below happen only when one of them is set. For
        // example, a refreshComplete change alone (0x2) passes 0x1f and then only the 0x16 test.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 fires on a change to isShowAddDevice, a new or notifying view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                    // With a null view model the listener and isShowAddDevice stay null, so the
                    // button gets the disable drawable and no click listener.
                    if (viewModel != null) {
                        // read viewModel.isShowAddDevice
                        viewModelIsShowAddDevice = viewModel.isShowAddDevice;
                        // read viewModel::onBindDevice
                        viewModelOnBindDeviceAndroidViewViewOnClickListener = (((mViewModelOnBindDeviceAndroidViewViewOnClickListener == null) ? (mViewModelOnBindDeviceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBindDeviceAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    // Re-registering slot 0 moves the watch to the current isShowAddDevice object,
                    // so a replaced field is observed rather than the old one.
                    updateRegistration(0, viewModelIsShowAddDevice);
                    if (viewModelIsShowAddDevice != null) {
                        // read viewModel.isShowAddDevice.get()
                        viewModelIsShowAddDeviceGet = viewModelIsShowAddDevice.get();
                    }
                // Records the branch in the local flag copy, 0x40 when isShowAddDevice is true and
                // 0x20 when false, matching flags 6 and 5; true then picks common_btn_selector and
                // false picks common_btn_disable for the button background.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelIsShowAddDeviceGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // tvSearchDeviceSelectDevice android:background
                viewModelIsShowAddDeviceTvSearchDeviceSelectDeviceAndroidDrawableCommonBtnSelectorTvSearchDeviceSelectDeviceAndroidDrawableCommonBtnDisable = ((viewModelIsShowAddDeviceGet) ? getDrawableFromResource(this.tvSearchDeviceSelectDevice, R.drawable.common_btn_selector) : getDrawableFromResource(this.tvSearchDeviceSelectDevice, R.drawable.common_btn_disable));
            }
            // 0x14 fires only for a new or notifying view model or a full invalidation, because
            // the refresh listener is read without any registration of its own.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            // The item binder, adapter and list are read together because setAdapter below needs
            // all three; only items is registered, in slot 3.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    // Slot 1 tracks the current refreshComplete object; a null view model or field
                    // leaves the pushed value false.
                    updateRegistration(1, viewModelRefreshComplete);
                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // This setup runs only under 0x10: a vertical line divider and a linear layout manager
            // are set once per full invalidation rather than on every model change.
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, (com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical()));
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManager);
            // Registering the inverse listener here connects refresh layout changes to
            // refreshLayoutrefreshCompleteAttrChanged, completing the two-way refreshComplete
            // binding.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Rebuilds the adapter binding from the item binder, the list and the view model's
            // adapter; the item ids and view holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The load-more listener comes from the view model, and the title bar receives the
            // view model itself.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Pushes refreshComplete into the layout; the inverse listener carries layout-side
            // changes the other way.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // tvSearchDeviceSelectDevice android:background
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSearchDeviceSelectDevice, viewModelIsShowAddDeviceTvSearchDeviceSelectDeviceAndroidDrawableCommonBtnSelectorTvSearchDeviceSelectDeviceAndroidDrawableCommonBtnDisable);
            // tvSearchDeviceSelectDevice click listener, clickable only while a device can be added
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSearchDeviceSelectDevice, viewModelOnBindDeviceAndroidViewViewOnClickListener, viewModelIsShowAddDeviceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowAddDevice
        flag 1 (0x2L): viewModel.refreshComplete
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowAddDevice.get() ? @drawable/common_btn_selector : @drawable/common_btn_disable
        flag 6 (0x40L): viewModel.isShowAddDevice.get() ? @drawable/common_btn_selector : @drawable/common_btn_disable
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; one instance is kept in
         * mViewModelOnBindDeviceAndroidViewViewOnClickListener and reused across passes.
         */
        private com.lorvito.home.viewmodel.SearchDeviceViewModel value;
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.SearchDeviceViewModel value) {
            this.value = value;
            // Returning null for a null view model means the button gets no listener, rather than
            // one whose onClick would reach a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onBindDevice.
            this.value.onBindDevice(arg0); 
        }
    }
}
