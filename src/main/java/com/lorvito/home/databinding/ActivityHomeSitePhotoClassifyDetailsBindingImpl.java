/*
 * Keeps the site photo classify details screen in step with its SitePhotoClassifyDetailsViewModel:
 * a title bar, a refresh layout, a recycler view and two included layouts. setViewModel and the
 * observable fields it registers set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits and updates only the views whose inputs changed. In the title
 * bar, isChangeTitleBar picks between titleName and a formatted selected count, and it also flips
 * which title bar parts are shown. The refresh layout's complete state is two-way: refreshComplete
 * is pushed to the layout, and the inverse listener writes layout changes back.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;

public class ActivityHomeSitePhotoClassifyDetailsBindingImpl extends ActivityHomeSitePhotoClassifyDetailsBinding  {

    /**
     * The root view, at slot 0 of seven binding slots, hosts two included layouts that land in
     * slots 4 and 5. Each name is paired with its layout resource by its position in the arrays.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * search_txt has an id but no binding expression, so mapBindings finds it by id and puts it in
     * slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_share_file_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.search_txt, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        // Attached to refreshLayout only during a full bind (flag 0x100). The write-back is
        // skipped when no view model is set or its refreshComplete field is null.
        @Override
        public void onChange() {
            // writes refreshLayout's complete state back to viewModel.refreshComplete
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableBoolean viewModelRefreshComplete = viewModel.refreshComplete;
                if (viewModelRefreshComplete != null) {
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 7 slots, using the include and id
     * tables above.
     */
    public ActivityHomeSitePhotoClassifyDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSitePhotoClassifyDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, local field ids 0 to 7, that onFieldChange dispatches
        // on. Slot order matches the casts: 1 title bar, 2 refresh layout, 3 recycler view, 6
        // search text.
        super(bindingComponent, root, 8
            , (com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.recyclerViewDetails.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Queues the first full bind, since the inputs have not been applied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is in every mask tested by executeBindings, so
                // the next pass reads every view model value and also runs the one-time setup that
                // is guarded by 0x100 alone. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        bottomWindow.invalidateAll();
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included layout also counts, because executeBindings runs
            // them as part of this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomWindow.hasPendingBindings()) {
            return true;
        }
        if (viewLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel ViewModel) {
        // Observer slot 5 follows the view model object itself. Bit 0x20 is part of every data
        // mask, so a new view model re-reads every field it feeds.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that lifecycle-aware values inside them are
        // observed too.
        super.setLifecycleOwner(lifecycleOwner);
        bottomWindow.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer slot to the handler that sets that slot's dirty bit. An unknown slot
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChangeTitleBar((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitleName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectNum((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeBottomWindow((com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel) object, fieldId);
            case 6 :
                return onChangeViewLoadingEmptyRetry((com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) object, fieldId);
            case 7 :
                return onChangeViewModelItems((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this reacts only to BR._all, the id that observable primitives and
     * fields send when set. It sets its own bit and returns true so a rebind follows, and any
     * other field id is ignored.
     */
    private boolean onChangeViewModelIsChangeTitleBar(android.databinding.ObservableBoolean ViewModelIsChangeTitleBar, int fieldId) {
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
    private boolean onChangeViewModelTitleName(android.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNum(android.databinding.ObservableInt ViewModelSelectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomWindow(com.lorvito.library.databinding.ViewShareFileBottomWindowBinding BottomWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingEmptyRetry(com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding ViewLoadingEmptyRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelSelectNum = null;
        int viewModelSelectNumGet = 0;
        java.lang.String viewModelTitleNameGet = null;
        java.lang.String viewModelSelectNumTitleResourcesGetViewModelSelectNumInt = null;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        boolean viewModelRefreshCompletegetRefreshComplete = false;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind = null;
        boolean viewModelIsChangeTitleBarBooleanFalse = false;
        android.databinding.ObservableBoolean viewModelIsChangeTitleBar = null;
        com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel viewModel = mViewModel;
        android.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        // 0x1af is the union of every data mask: 0x100 full bind, 0x80 items, 0x20 viewModel, 0x8
        // selectNum, 0x4 titleName, 0x2 refreshComplete, 0x1 isChangeTitleBar.
        if ((dirtyFlags & 0x1afL) != 0) {


            // 0x12d covers the inputs of the title text: isChangeTitleBar, titleName, selectNum,
            // viewModel and full bind.
            if ((dirtyFlags & 0x12dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangeTitleBar
                        viewModelIsChangeTitleBar = viewModel.isChangeTitleBar;
                    }
                    // Re-registering with the value just read moves observer slot 0 onto the
                    // current ObservableBoolean after a view model swap.
                    updateRegistration(0, viewModelIsChangeTitleBar);


                    if (viewModelIsChangeTitleBar != null) {
                        // read viewModel.isChangeTitleBar.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar = viewModelIsChangeTitleBar.get();
                    }
                // These local bits are never stored in mDirtyFlags; they choose which title source
                // gets read. If isChangeTitleBar is true, 0x400 is set and only selectNum is read.
                // If false, 0x200 is set and only titleName is read.
                if((dirtyFlags & 0x12dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The negated flag drives the images that show when the selecting title is off.
                if ((dirtyFlags & 0x121L) != 0) {

                        // read !viewModel.isChangeTitleBar.get()
                        viewModelIsChangeTitleBarBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar;
                }
            }
            // onRefreshLoadMoreListener is a plain field, not observed, so it is only re-read when
            // the view model changes or on a full bind.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // setAdapter needs all three values together, but only items is observed, in
                    // slot 7.
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    // Observed in slot 1, so both a layout write-back and a view model change
                    // reach setComplete below.
                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(1, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompletegetRefreshComplete = viewModelRefreshComplete.get();
                    }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Read only in normal title mode, so the text passed to setTitleTxt comes from
                // titleName.
                if (viewModel != null) {
                    // read viewModel.titleName
                    viewModelTitleName = viewModel.titleName;
                }
                updateRegistration(2, viewModelTitleName);


                if (viewModelTitleName != null) {
                    // read viewModel.titleName.get()
                    viewModelTitleNameGet = viewModelTitleName.get();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // Read only in selecting mode. Example: with selectNum 3, getString formats
                // home_photo_classify_select_person_num with 3, and that text becomes the title.
                if (viewModel != null) {
                    // read viewModel.selectNum
                    viewModelSelectNum = viewModel.selectNum;
                }
                updateRegistration(3, viewModelSelectNum);


                if (viewModelSelectNum != null) {
                    // read viewModel.selectNum.get()
                    viewModelSelectNumGet = viewModelSelectNum.get();
                }


                // read titleBar.getResources()
                viewModelSelectNumTitleResourcesGetViewModelSelectNumInt = titleBar.getResources().getString(com.lorvito.home.R.string.home_photo_classify_select_person_num, viewModelSelectNumGet);
        }

        // One-time setup on a full bind: a linear layout manager and the inverse refresh listener.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewDetails, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // ItemIds and ViewHolderFactory are passed as null, so only the item binding, items
            // and adapter from the view model are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewDetails, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
        if ((dirtyFlags & 0x122L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompletegetRefreshComplete);
        }
        // The view model is handed to the title bar and the loading/empty/retry include here, so
        // they follow view model changes but not changes to its fields.
        if ((dirtyFlags & 0x120L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // With isChangeTitleBar true, the left and right texts show and the left, right and
            // toolbar images hide. With false, it is the reverse.
            com.lorvito.library.widget.TitleBar.setLeftTextVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar);
            com.lorvito.library.widget.TitleBar.setLeftImageVisible(this.titleBar, viewModelIsChangeTitleBarBooleanFalse);
            com.lorvito.library.widget.TitleBar.setRightImageVisible(this.titleBar, viewModelIsChangeTitleBarBooleanFalse);
            com.lorvito.library.widget.TitleBar.setRightTextVisible(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar);
            com.lorvito.library.widget.TitleBar.setRightToolbarImageVisible(this.titleBar, viewModelIsChangeTitleBarBooleanFalse);
        }
        if ((dirtyFlags & 0x12dL) != 0) {

            // Only the chosen source was read above, so the other string is null at this point.
            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeTitleBar ? viewModelSelectNumTitleResourcesGetViewModelSelectNumInt : viewModelTitleNameGet);
        }
        // The included layouts apply their own pending changes after this layout has been updated.
        executeBindingsOn(bottomWindow);
        executeBindingsOn(viewLoadingEmptyRetry);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChangeTitleBar
        flag 1 (0x2L): viewModel.refreshComplete
        flag 2 (0x4L): viewModel.titleName
        flag 3 (0x8L): viewModel.selectNum
        flag 4 (0x10L): bottomWindow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewLoadingEmptyRetry
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isChangeTitleBar.get() ? false : true
        flag 10 (0x400L): viewModel.isChangeTitleBar.get() ? true : false
    flag mapping end*/
}
