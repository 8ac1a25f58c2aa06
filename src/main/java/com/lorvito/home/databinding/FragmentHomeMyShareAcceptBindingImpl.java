/*
 * Drives the my-share-accept screen by pushing view-model state into a refresh layout, a share
 * list, a create-share button and a bottom window, and by writing the refresh layout's completion
 * state back into the view model. Observables are registered by slot with updateRegistration, and
 * a change sets a bit in mDirtyFlags through onFieldChange. executeBindings reads and clears those
 * bits, re-reads only the view-model members behind the set bits, and applies the results to the
 * views. The view model is also handed to both included layouts, whose own bindings run at the end
 * of each pass.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;

public class FragmentHomeMyShareAcceptBindingImpl extends FragmentHomeMyShareAcceptBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root, which includes the bottom window into slot 4
        // and the loading/empty/retry layout into slot 5. With no id table, slots 1 to 3 (button,
        // refresh layout, list) are found through their layout tags.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_my_share_accept_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {com.lorvito.home.R.layout.view_home_my_share_accept_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding for the loading/empty/retry include. Unlike bottomWindow it is held only in this
     * class, so the constructor registers it as contained itself.
     */
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // variables
    private OnClickListenerImpl mViewModelOnCreateShareAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the refresh layout reports a change in its completion state. It reads that
        // state from the view and stores it in viewModel.refreshComplete, carrying the value in
        // the opposite direction to setComplete in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // localize variables for thread safety
            // viewModel
            com.lorvito.home.viewmodel.MyShareAcceptViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete
            android.databinding.ObservableBoolean viewModelRefreshComplete = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;



            // With no view model, or no refreshComplete field, the view's value is dropped.
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    // A real change notifies slot 1, which makes the next pass push the same value
                    // back to the view. ObservableBoolean.set only notifies when the value
                    // differs, so the exchange stops there.
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentHomeMyShareAcceptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMyShareAcceptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives registration ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.lorvito.home.databinding.ViewHomeMyShareAcceptBottomWindowBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCreateShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass run every branch, including the setup of the list and refresh layout
                // that happens only on a full rebind.
                mDirtyFlags = 0x20L;
        }
        bottomWindow.invalidateAll();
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
        if (bottomWindow.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.home.viewmodel.MyShareAcceptViewModel ViewModel) {
        // Slot 3 follows the view model object itself; a new value replaces the old registration,
        // and null simply removes it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that its viewModel property changed, and then a pass
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomWindow.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 follow members of the view model and are re-registered in each pass
        // that reads them. Slot 2 is the bottom window binding and slot 3 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAcceptBottomUI((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomWindow((com.lorvito.home.databinding.ViewHomeMyShareAcceptBottomWindowBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.home.viewmodel.MyShareAcceptViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.MyShareInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAcceptBottomUI(android.databinding.ObservableBoolean ViewModelIsShowAcceptBottomUI, int fieldId) {
        // Each handler below sets only its own bit, and only for BR._all (a whole-object change);
        // any other field id returns false, meaning no rebind.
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
    private boolean onChangeBottomWindow(com.lorvito.home.databinding.ViewHomeMyShareAcceptBottomWindowBinding BottomWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.MyShareAcceptViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.MyShareInfo> ViewModelItems, int fieldId) {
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
        // Snapshot and reset happen under the lock, so a change arriving mid-pass sets new bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowAcceptBottomUIViewVISIBLEViewGONE = 0;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.databinding.ObservableBoolean viewModelIsShowAcceptBottomUI = null;
        boolean viewModelIsShowAcceptBottomUIGet = false;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        boolean viewModelRefreshCompleteGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.MyShareInfo> viewModelOnItemBind = null;
        android.view.View.OnClickListener viewModelOnCreateShareAndroidViewViewOnClickListener = null;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.MyShareInfo> viewModelItems = null;
        com.lorvito.home.viewmodel.MyShareAcceptViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.MyShareInfo> viewModelAdapter = null;

        // 0x3b joins bits 0, 1, 3, 4 and 5, which are every trigger for reading the view model, so
        // a change in the bottom window alone (0x4) skips all reads. For example, dirtyFlags 0x1
        // (only hasSelected changed) passes this test, fails 0x28, 0x38 and 0x2a, and passes 0x29,
        // so only the bottom window's visibility is recomputed and applied.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Bit 3 or bit 5: a new view model or a full rebind.
            if ((dirtyFlags & 0x28L) != 0) {

                    // With no view model, both the load-more listener and the click listener stay
                    // null, so the refresh layout and the button are given null below.
                    if (viewModel != null) {
                        // read viewModel.refreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                        // read viewModel::onCreateShare, reusing the cached listener
                        if (this.mViewModelOnCreateShareAndroidViewViewOnClickListener == null) {
                            // The listener object is created once and kept; later passes only swap
                            // its target view model.
                            this.mViewModelOnCreateShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnCreateShareAndroidViewViewOnClickListener = this.mViewModelOnCreateShareAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // With a null view model or a null hasSelected, the value stays false, so the bottom
            // window becomes GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelected
                        viewModelIsShowAcceptBottomUI = viewModel.hasSelected;
                    }
                    // Registering even when the value is null drops the listener on a previous
                    // hasSelected.
                    updateRegistration(0, viewModelIsShowAcceptBottomUI);


                    if (viewModelIsShowAcceptBottomUI != null) {
                        // read viewModel.hasSelected.get()
                        viewModelIsShowAcceptBottomUIGet = viewModelIsShowAcceptBottomUI.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIsShowAcceptBottomUIGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasSelected.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowAcceptBottomUIViewVISIBLEViewGONE = ((viewModelIsShowAcceptBottomUIGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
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
                    // Re-registering on each read keeps slot 4 on the list the view model
                    // currently holds.
                    updateRegistration(4, viewModelItems);
            }
            // A null view model or null field reads as false, and setComplete receives that false.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(1, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
                // The view model reaches both includes before their bindings run at the end of
                // this pass.
                bottomWindow.setViewModel(viewModel);
                this.mboundView01.setViewModel(viewModel);
                com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
                this.tvCreateShare.setOnClickListener(viewModelOnCreateShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.bottomWindow.getRoot().setVisibility(viewModelIsShowAcceptBottomUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // These depend on nothing in the view model, so they run only on a full rebind
                // (bit 5); the inverse listener installed here is what lets completion changes
                // flow back from the view.
                com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Item binding, items and adapter are passed together, with no item ids and no
                // view holder factory.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // The includes bind last, so they see the view model that was set above in the same pass.
        executeBindingsOn(bottomWindow);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.MyShareAcceptViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no click listener at all.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.MyShareAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onCreateShare.
            this.value.onCreateShare(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelected
        flag 1 (0x2L): viewModel.refreshComplete
        flag 2 (0x4L): bottomWindow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasSelected.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasSelected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
