/*
 * Connects the view model to the list screen's views in both directions by tracking changes in a
 * bit mask. setViewModel and the observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits and clears them. For each group of bits
 * it reads the view-model fields that group covers, re-registers observers under local ids 0 to 6
 * and pushes values into the views. It finishes by executing the three included bindings. The
 * refresh layout's inverse listener writes the layout's complete state back into
 * viewModel.isLoading.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ActivityFilesharePrivacyFileAndCollectedListBindingImpl extends ActivityFilesharePrivacyFileAndCollectedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The three layouts included in the root view at slot 0 are mapped to
        // slots 4, 5 and 6, in the order title bar, bottom window, loading/empty/retry.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_fileshare_privacy_space_titlebar", "view_share_file_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5, 6},
            new int[] {R.layout.view_fileshare_privacy_space_titlebar,
                com.lorvito.library.R.layout.view_share_file_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        // Without an id table, views are found only through their binding tags during mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding for the included loading/empty/retry layout in slot 6; it receives the same view
     * model and is rebound together with this binding.
     */
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Runs when the refresh layout reports that its complete attribute changed. It copies the
     * value from ViewAdapter.getComplete into viewModel.isLoading.
     */
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading.get()
            //         is viewModel.isLoading.set(refreshCompleteGet)
            boolean refreshCompleteGet = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLoading
            android.databinding.ObservableBoolean viewModelRefreshComplete = null;
            // viewModel
            com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel viewModel = mViewModel;
            // viewModel.isLoading != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;



            // If the view model is null, or if its isLoading field is null, the change from the
            // view is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRefreshComplete = viewModel.isLoading;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    viewModelRefreshComplete.set(refreshCompleteGet);
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mViewModelOnSearchClickAndroidViewViewOnClickListener;

    /**
     * Maps the inflated view tree into the 7 slots described by sIncludes before the private
     * constructor reads them.
     */
    public ActivityFilesharePrivacyFileAndCollectedListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFilesharePrivacyFileAndCollectedListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order used throughout: 0 root, 1 search text, 2 refresh layout, 3 recycler view, 4
        // title bar, 5 bottom window, 6 loading layout.
        super(bindingComponent, root, 7
            , (com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (app.fileshare.databinding.IncludedTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the views after mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchTxt.setTag(null);
        // Attaches this binding to the root view, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This works because every mask tested in executeBindings
                // (0xe0, 0xa4, 0xa0, 0xa1, 0xa2, 0x80) contains 0x80, so a full pass runs every
                // section anyway.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so they also rebind completely.
        titleBar.invalidateAll();
        bottomViewAction.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has a dirty bit set or when any of the three
        // included bindings still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomViewAction.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false and changes nothing. A value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel ViewModel) {
        // Observes the view model itself under local id 5, so a whole-object change reaches
        // onChangeViewModel and sets bit 0x20.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask except 0x80, so a new view model refreshes the list,
            // loading state, listeners, view mode and selection visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to all three included bindings so they follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomViewAction.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observed object to the handler for its local id. Each handler sets that id's
        // bit (id 0 → 0x1, …, id 6 → 0x40). Unknown ids return false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowListStyle((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedHandler((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomViewAction((com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) object, fieldId);
            case 4 :
                return onChangeTitleBar((app.fileshare.databinding.IncludedTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowListStyle(android.databinding.ObservableInt ViewModelMShowListStyle, int fieldId) {
        // Reacts only to BR._all, which is sent when the whole value changes, as set() on an
        // ObservableInt does. Any other property id returns false. The other handlers follow the
        // same pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(android.databinding.ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        // Bit 0x4 on its own re-runs only the sections masked with 0xa4: reading isLoading and
        // calling setComplete on the refresh layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewAction(com.lorvito.library.databinding.ViewShareFileBottomWindowBinding BottomViewAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(app.fileshare.databinding.IncludedTitleBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> ViewModelItems, int fieldId) {
        // Changes to the observed items list set bit 0x40, which re-runs only the adapter section
        // masked with 0xe0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 1 == viewModel.viewMode.get() ? LineManagers.vertical() : null
        com.lorvito.library.viewadapter.recyclerview.LineManagers.LineManagerFactory viewModelMShowListStyleLineManagersVerticalJavaLangObjectNull = null;
        // viewModel.viewMode
        android.databinding.ObservableInt viewModelMShowListStyle = null;
        // viewModel.viewMode.get()
        int viewModelMShowListStyleGet = 0;
        // viewModel
        com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel viewModel = mViewModel;
        // 1 == viewModel.viewMode.get() ? LayoutManagers.linear() : LayoutManagers.grid(3)
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelMShowListStyleLayoutManagersLinearLayoutManagersGridInt3 = null;
        // viewModel.selectMode.get() ? View.VISIBLE : View.GONE
        int viewModelIsSelectedHandlerViewVISIBLEViewGONE = 0;
        // viewModel.selectMode
        android.databinding.ObservableBoolean viewModelIsSelectedHandler = null;
        // viewModel.selectMode.get()
        boolean viewModelIsSelectedHandlerGet = false;
        // 1 == viewModel.viewMode.get()
        boolean viewModelMShowListStyleInt1 = false;
        // viewModel.items
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelItems = null;
        // viewModel.onItemBind
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelOnItemBind = null;
        // viewModel.adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelAdapter = null;
        // viewModel.isLoading
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        boolean refreshCompleteGet = false;
        // viewModel.refreshLoadMoreListener
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        // viewModel.onSearchClick(androidViewViewOnClickListener)
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;

        // Mask 0xe0 covers a full invalidate, a new view model or a change to the items list.
        if ((dirtyFlags & 0xe0L) != 0) {

            if (viewModel != null) {
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves the list observer to the current items list, or to null when there is no view
            // model.
            updateRegistration(6, viewModelItems);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelRefreshComplete = viewModel.isLoading;
            }
            updateRegistration(2, viewModelRefreshComplete);
            if (viewModelRefreshComplete != null) {
                // read viewModel.isLoading.get()
                refreshCompleteGet = viewModelRefreshComplete.get();
            }
        }
        // Mask 0xa0 covers a full invalidate or a new view model. Listeners depend only on which
        // view model is set.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onSearchClick(androidViewViewOnClickListener)
                    viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.refreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {


            if (viewModel != null) {
                // read viewModel.viewMode
                viewModelMShowListStyle = viewModel.viewMode;
            }
            // Re-registers viewMode under id 0, so a later set() on it sets bit 0x1 and re-runs
            // only this layout section.
            updateRegistration(0, viewModelMShowListStyle);


            if (viewModelMShowListStyle != null) {
                // read viewModel.viewMode.get()
                viewModelMShowListStyleGet = viewModelMShowListStyle.get();
            }


            // read 1 == viewModel.viewMode.get()
            viewModelMShowListStyleInt1 = (1) == (viewModelMShowListStyleGet);
            if((dirtyFlags & 0xa1L) != 0) {
                if(viewModelMShowListStyleInt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: viewMode 1 gives a linear layout manager with a vertical line decoration.
            // Any other value, for example 0 or 2, gives a 3-column grid and a null decoration.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read 1 == viewModel.viewMode.get() ? LineManagers.vertical() : null
                    viewModelMShowListStyleLineManagersVerticalJavaLangObjectNull = ((viewModelMShowListStyleInt1) ? (com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical()) : (null));
                    // read 1 == viewModel.viewMode.get() ? LayoutManagers.linear() : LayoutManagers.grid((int) 3)
                    viewModelMShowListStyleLayoutManagersLinearLayoutManagersGridInt3 = ((viewModelMShowListStyleInt1) ? (me.tatarka.bindingcollectionadapter2.LayoutManagers.linear()) : (me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3)));
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            if (viewModel != null) {
                // read viewModel.selectMode
                viewModelIsSelectedHandler = viewModel.selectMode;
            }
            // Re-registers selectMode under id 1, so toggling it sets bit 0x2.
            updateRegistration(1, viewModelIsSelectedHandler);

            if (viewModelIsSelectedHandler != null) {
                // read viewModel.selectMode.get()
                viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(viewModelIsSelectedHandlerGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read viewModel.selectMode.get() ? View.VISIBLE : View.GONE
            viewModelIsSelectedHandlerViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerGet)? (View.VISIBLE):(View.GONE));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Pushes isLoading into the refresh layout; it is false when the view model or its
            // field is null.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, refreshCompleteGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Hands the current view model to the loading layout and, below, to the title bar.
            // Their own pending bindings then run through executeBindingsOn at the end of this
            // method.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.searchTxt.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.bottomViewAction.getRoot().setVisibility(viewModelIsSelectedHandlerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Sets the decoration and the layout manager together so the list and grid modes never
            // mix.
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, viewModelMShowListStyleLineManagersVerticalJavaLangObjectNull);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelMShowListStyleLayoutManagersLinearLayoutManagersGridInt3);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Builds the item binding from onItemBind and passes the items list and the view
            // model's adapter. No item-id source and no view-holder factory are given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Only bit 0x80 attaches the inverse refresh listener. That bit is set by invalidateAll,
        // so the listener is attached on full passes and not on view-model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        // The included bindings run after this binding has passed them the view model, so they
        // bind with the current value.
        executeBindingsOn(titleBar);
        executeBindingsOn(bottomViewAction);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model for search clicks. It is replaced on each pass that sets the
         * listeners.
         */
        private com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel value;
        public OnClickListenerImpl setValue(com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel value) {
            this.value = value;
            // Returns null instead of this for a null view model, which removes the search text's
            // click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model given to the most recent setValue call.
            this.value.onSearchClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewMode
        flag 1 (0x2L): viewModel.selectMode
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): bottomViewAction
        flag 4 (0x10L): titleBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): null (invalidateAll)
        flag 8 (0x100L): viewModel.selectMode.get() ? View.VISIBLE : View.GONE == false
        flag 9 (0x200L): viewModel.selectMode.get() ? View.VISIBLE : View.GONE == true
        flag 10 (0x400L): 1 == viewModel.viewMode.get() ? LineManagers.vertical() : null == false
        flag 11 (0x800L): 1 == viewModel.viewMode.get() ? LineManagers.vertical() : null == true
        flag 12 (0x1000L): 1 == viewModel.viewMode.get() ? LayoutManagers.linear() : LayoutManagers.grid((int) 3) == false
        flag 13 (0x2000L): 1 == viewModel.viewMode.get() ? LayoutManagers.linear() : LayoutManagers.grid((int) 3) == true
    flag mapping end*/
}
