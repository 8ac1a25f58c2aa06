/*
 * Binds a USB backup screen's views to a USBBackupViewModel: a device list in a RecyclerView
 * inside a pull-to-refresh layout, a title bar, a pop-device TextView, and an included
 * loading/empty/retry layout that shares the same view model. Each observable the screen reads is
 * registered under a local field id 0–4. A change sets a bit in mDirtyFlags and requests a rebind,
 * and executeBindings then snapshots the bits and updates only the views whose inputs changed. The
 * refresh layout's completion state also flows back into viewModel.refreshComplete through an
 * inverse listener, so that value is two-way.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityHomeUsbBackupBindingImpl extends ActivityHomeUsbBackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in all; slot 0, the root ConstraintLayout, contains an include of
        // view_loading_empty_retry whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"},
                new int[]{5}, new int[]{R.layout.view_loading_empty_retry});
        // No view is looked up by plain id, so every slot is filled from tagged views or the
        // include.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout; it receives the same view model and is
     * bound at the end of each pass.
     */
    @NonNull
    private final ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Cached click listener, created on the first bind with a view model and then only repointed
     * at the current view model, so rebinding does not allocate a new one each time.
     */
    private OnClickListenerImpl mViewModelOnPopDeviceClickAndroidViewViewOnClickListener;

    // Two-way binding: writes the refresh layout's completion state back into viewModel.refreshComplete
    private InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the completion state currently held by the refresh layout; this listener is
            // attached to the layout during a full binding pass.
            boolean refreshCompleteGet = ViewAdapter.getComplete(refreshLayout);
            // viewModel.refreshComplete.set((boolean) callbackArg_0)
            USBBackupViewModel viewModel = mViewModel;
            // Both the view model and its refreshComplete field may be null; in either case the
            // layout's state is dropped rather than written.
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = viewModel != null;
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;
            viewModelRefreshCompleteJavaLangObjectNull = viewModelJavaLangObjectNull;
            ObservableBoolean viewModelRefreshComplete = null;
            if (viewModelRefreshCompleteJavaLangObjectNull) {
                viewModelRefreshComplete = viewModel.refreshComplete;
            }

            viewModelRefreshCompleteJavaLangObjectNull = viewModelRefreshComplete == null ? false :true;
            if (viewModelRefreshCompleteJavaLangObjectNull) {


                // Writing here triggers onChangeViewModelRefreshComplete, which sets bit 0x4 and
                // pushes the value back through ViewAdapter.setComplete; ObservableBoolean.set
                // notifies only when the value actually changes, so the round trip stops after one
                // pass.
                viewModelRefreshComplete.set(refreshCompleteGet);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any pass runs. Bits 0x1–0x10 mirror local field ids 0–4, and 0x20 marks a full bind.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeUsbBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeUsbBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0–4. Slot order: 1 title bar, 2
        // refresh layout, 3 recycler view, 4 pop-device text, 5 included binding.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TitleBar) bindings[1]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Registers the included layout's binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvPopDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 is part of every mask tested in
                // executeBindings, so this bit alone forces every view update on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, since it is bound separately at the end of
        // executeBindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included layout does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((USBBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable USBBackupViewModel ViewModel) {
        // Moves the field-3 listener from the previous view model to this one; passing null just
        // unregisters it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the full-bind-only one, so a new view model re-reads
            // every observable and re-registers fields 0–2 and 4 against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateRegistration; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectedItems((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((USBBackupViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableList<USBDeviceInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedItems(ObservableBoolean ViewModelIsSelectedItems, int fieldId) {
        // Only a notification carrying BR._all marks the field dirty, which is the id
        // ObservableBoolean.set sends; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(ObservableBoolean ViewModelShowEmpty, int fieldId) {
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
    private boolean onChangeViewModel(USBBackupViewModel ViewModel, int fieldId) {
        // For the view model itself, a notification naming a single property returns false and
        // does not rebind; only BR._all sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-runs the adapter and pop-device visibility block.
     */
    private boolean onChangeViewModelItems(ObservableList<USBDeviceInfo> ViewModelItems, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectedItemsGet = false;
        boolean viewModelShowEmpty = false;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsSelectedItems = null;
        boolean viewModelShowEmptyGet = false;
        ObservableBoolean viewModelShowEmpty1 = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        boolean viewModelRefreshCompleteGet = false;
        ObservableBoolean viewModelRefreshComplete = null;
        BindingRecyclerViewAdapter<USBDeviceInfo> viewModelAdapter = null;
        View.OnClickListener viewModelOnPopDeviceClickAndroidViewViewOnClickListener = null;
        // One local copy of the view model is used for the whole pass.
        USBBackupViewModel viewModel = mViewModel;
        int viewModelItemsEmptyViewModelIsNotEmptyViewVISIBLEViewGONE = 0;
        ObservableList<USBDeviceInfo> viewModelItems = null;
        OnItemBind<USBDeviceInfo> viewModelOnItemBind = null;
        boolean viewModelItemsEmpty = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example of the masking: if only allSelected changed, dirtyFlags is 0x1, so 0x28,
            // 0x38, 0x2a and 0x2c all give zero and only the 0x29 blocks run, ending in
            // tvPopDevice.setEnabled.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    // read (viewModel) -> viewModel::onPopDeviceClick
                    viewModelOnPopDeviceClickAndroidViewViewOnClickListener = (((mViewModelOnPopDeviceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPopDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPopDeviceClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allSelected
                            viewModelIsSelectedItems = viewModel.allSelected;
                        }
                        // Called even when the value is null, so an allSelected from a previous
                        // view model stops being observed.
                        updateRegistration(0, viewModelIsSelectedItems);


                        // With no view model or a null allSelected the value stays false, leaving
                        // tvPopDevice disabled.
                        if (viewModelIsSelectedItems != null) {
                            // read viewModel.allSelected.get()
                            viewModelIsSelectedItemsGet = viewModelIsSelectedItems.get();
                        }
                }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the list itself makes changes to it set bit 0x10, re-running
                // setAdapter and the visibility check.
                updateRegistration(4, viewModelItems);


                // isEmpty is read only for a non-null list; with no list, empty stays false, so
                // !false gives true and tvPopDevice is VISIBLE. An empty list gives !true, false,
                // so it is GONE.
                if (viewModelItems != null) {
                    // read viewModel.items.empty
                    viewModelItemsEmpty = viewModelItems.isEmpty();
                }


                // read !viewModel.items.empty
                boolean viewModelItemsEmptyViewModelIsNotEmpty = !viewModelItemsEmpty;
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelItemsEmptyViewModelIsNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !viewModel.items.empty ? androidviewViewVISIBLE : androidviewViewGONE
                viewModelItemsEmptyViewModelIsNotEmptyViewVISIBLEViewGONE = ((viewModelItemsEmptyViewModelIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmpty
                            viewModelShowEmpty1 = viewModel.showEmpty;
                        }
                        // Same pattern for showEmpty: a null value unregisters the previous
                        // observable.
                        updateRegistration(1, viewModelShowEmpty1);


                        // The refresh layout follows the inverse of showEmpty: true hides it
                        // (GONE), while false or a missing value shows it (VISIBLE).
                        if (viewModelShowEmpty1 != null) {
                            // read viewModel.showEmpty.get()
                            viewModelShowEmptyGet = viewModelShowEmpty1.get();
                        }


                        // read !viewModel.showEmpty.get()
                        viewModelShowEmpty = !viewModelShowEmptyGet;
                        if((dirtyFlags & 0x2aL) != 0) {
                            if(viewModelShowEmpty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read !viewModel.showEmpty.get() ? androidviewViewVISIBLE : androidviewViewGONE
                        viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshComplete
                            viewModelRefreshComplete = viewModel.refreshComplete;
                        }
                        // refreshComplete is registered as field 2, so writes made by the inverse
                        // listener come back through bit 0x4.
                        updateRegistration(2, viewModelRefreshComplete);


                        if (viewModelRefreshComplete != null) {
                            // read viewModel.refreshComplete.get()
                            viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                        }
                }
        }
        // A new view model is handed to the included layout and title bar, and the load-more and
        // click listeners are swapped; with a null view model both listeners stay null and are
        // cleared.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.tvPopDevice.setOnClickListener(viewModelOnPopDeviceClickAndroidViewViewOnClickListener);
        }
        // Runs only on passes that follow invalidateAll: list decoration, linear layout manager
        // and the inverse completion listener are set once per full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Item layouts come from viewModel.onItemBind; no item ids or custom view-holder
            // factory are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            this.tvPopDevice.setVisibility(viewModelItemsEmptyViewModelIsNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.refreshLayout.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Pushes viewModel.refreshComplete into the layout, the outward half of the two-way
            // value.
            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The pop-device action is enabled only while viewModel.allSelected is true.
            this.tvPopDevice.setEnabled(viewModelIsSelectedItemsGet);
        }
        // The included layout binds last, after it has been given the current view model above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to.
         */
        private USBBackupViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener instead of one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(USBBackupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to viewModel.onPopDeviceClick.
            this.value.onPopDeviceClick(arg0);
        }
    }
    /* flag mapping
        0x1L: viewModel.allSelected
        0x2L: viewModel.showEmpty
        0x4L: viewModel.refreshComplete
        0x8L: viewModel
        0x10L: viewModel.items
        0x20L: initial binding
        0x40L / 0x80L: viewModel.items.empty / !viewModel.items.empty
        0x100L / 0x200L: viewModel.showEmpty.get() / !viewModel.showEmpty.get()
    flag mapping end*/
}
