/*
 * Binds a FileSelectUSBRootDirsViewModel to a USB root directory screen made of a title bar, a
 * refreshable list of USBDeviceInfo items, save and cancel buttons, and an included
 * loading/empty/retry layout. When the view model or one of its observed fields changes, a bit is
 * set in mDirtyFlags. executeBindings later reads and clears those bits and pushes only the
 * affected values into the views. The refresh layout's complete state flows both ways:
 * refreshComplete is pushed in through setComplete and written back through
 * refreshCompleteAttrChanged. Clicks arrive through two OnClickListener instances with ids 1 and
 * 2, and _internalCallbackOnClick routes them to the current view model.
 */
package com.lorvito.fileshare.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.generated.callback.OnClickListener;
import com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public class ActivityFileshareFileSelectUsbRootDirsBindingImpl extends ActivityFileshareFileSelectUsbRootDirsBinding implements com.lorvito.fileshare.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: indexes 0 to 5 hold views of this layout and 6 holds the included
        // view_loading_empty_retry binding, matching the count of 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes one layout, whose binding is placed at bindings[6].
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {6},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // Null because this binding maps no views by id; every view is taken from the bindings
        // array by position.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Nested binding for the included layout. It receives the same view model, lifecycle owner,
     * invalidation and pending-binding checks as this binding.
     */
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // listeners
    private final OnClickListener mCallback4;
    /**
     * mCallback4 (id 2) is attached to btnCancel and mCallback3 (id 1) to btnSave; the id decides
     * which view model method _internalCallbackOnClick calls.
     */
    private final OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener refreshCompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the refresh layout's complete state back to viewModel.refreshComplete
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // If there is no view model, or its refreshComplete is null, the view's new state is
            // not recorded anywhere.
            FileSelectUSBRootDirsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelRefreshComplete = viewModel.refreshComplete;
                if (viewModelRefreshComplete != null) {
                    // ObservableBoolean.set notifies only when the value changes; this binding
                    // listens on it in slot 2, so a real change sets flag 0x4 and the value is
                    // pushed back to the same view on the next pass.
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityFileshareFileSelectUsbRootDirsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root's view hierarchy into a 7-entry array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareFileSelectUsbRootDirsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first executeBindings, which runs
        // the 0x20 branch, has them ready to attach.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with only flag 5
                // (0x20); every mask tested in executeBindings contains 0x20, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so its views are rebound along with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel ViewModel) {
        // Slot 3 observes the view model object itself, so a BR._all notification from it sets
        // flag 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask of executeBindings except the 0x20-only one, so a new view
            // model refreshes every value read from it but does not reattach click listeners,
            // decoration or layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 titleTxt, 1 buttonTxt, 2
        // refreshComplete, 3 view model, 4 items; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTxt((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonTxt((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<com.lorvito.basebusinesslogic.api.model.USBDeviceInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxt(ObservableField<java.lang.String> ViewModelTitleTxt, int fieldId) {
        // Only the BR._all notification sets the flag; a change reported under any other property
        // id returns false and schedules nothing. The handlers below follow the same rule with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTxt(ObservableField<java.lang.String> ViewModelButtonTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<com.lorvito.basebusinesslogic.api.model.USBDeviceInfo> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTxtGet = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.USBDeviceInfo> viewModelOnItemBind = null;
        java.lang.String viewModelButtonTxtGet = null;
        ObservableField<java.lang.String> viewModelButtonTxt = null;
        ObservableField<java.lang.String> viewModelTitleTxt = null;
        ObservableBoolean viewModelRefreshComplete = null;
        boolean viewModelRefreshCompleteGet = false;
        com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel viewModel = mViewModel;
        ObservableList<com.lorvito.basebusinesslogic.api.model.USBDeviceInfo> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.USBDeviceInfo> viewModelAdapter = null;

        // 0x3f covers all six flags; if none is set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = 0x20|0x8|0x1. For example, dirtyFlags 0x1 from a titleTxt change gives 0x1 &
            // 0x29 = 0x1, so the title is re-read and set while the 0x28, 0x38, 0x2a and 0x2c work
            // is skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTxt
                        viewModelTitleTxt = viewModel.titleTxt;
                    }
                    // Registration runs even when the field is null, so slot 0 always tracks the
                    // current view model's titleTxt rather than an old one.
                    updateRegistration(0, viewModelTitleTxt);


                    if (viewModelTitleTxt != null) {
                        // read viewModel.titleTxt.get()
                        viewModelTitleTxtGet = viewModelTitleTxt.get();
                    }
            }
            // 0x28 is only the view model and full-refresh bits, because onRefreshLoadMoreListener
            // is a plain field that is never observed.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            // 0x38 adds the items bit; onItemBind, adapter and items are read together because
            // setAdapter below needs all three.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTxt
                        viewModelButtonTxt = viewModel.buttonTxt;
                    }
                    updateRegistration(1, viewModelButtonTxt);


                    if (viewModelButtonTxt != null) {
                        // read viewModel.buttonTxt.get()
                        viewModelButtonTxtGet = viewModelButtonTxt.get();
                    }
            }
            // 0x2c = 0x20|0x8|0x4: refreshComplete is re-read when its value, the view model, or
            // everything changes.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(2, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
        }
        // Runs only after invalidateAll. Click listeners, line decoration, linear layout manager
        // and the inverse listener do not depend on the view model, so they are attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback4);
            this.btnSave.setOnClickListener(mCallback3);
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives null when there is no view model or buttonTxt.
            TextViewBindingAdapter.setText(this.btnSave, viewModelButtonTxtGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The included layout and the title bar get the view model, possibly null, whenever it
            // is replaced or everything is refreshed.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Item ids and view holder factory are passed as null, so only the item binding, the
            // items and the view model's adapter are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Pushes refreshComplete into the layout; refreshCompleteAttrChanged, attached in the
            // 0x20 branch, carries the layout's own changes back.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelTitleTxtGet);
        }
        // The included binding's pending work runs at the end of this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local; with no view model the click is ignored. Source id
        // 1 (btnSave) calls onSaveClick, id 2 (btnCancel) calls onCancel.
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        // viewModel
        com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        // viewModel != null
        if (viewModelNotNull) {
            if(sourceId == 1) {
                // viewModel.onSaveClick(callbackArg_0)
                viewModel.onSaveClick(callbackArg_0);
            }
            else if(sourceId == 2) {
                // viewModel.onCancel(callbackArg_0)
                viewModel.onCancel(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTxt
        flag 1 (0x2L): viewModel.buttonTxt
        flag 2 (0x4L): viewModel.refreshComplete
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
    flag mapping end*/
}
