/*
 * Keeps the burn-selection screen's views in step with a BlueRayBurnSelectViewModel through
 * Android data binding. Setting the view model, or a change in one of its observed fields
 * (selectionMode, refreshComplete, cloudMode, items), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and updates only the views that depend on them.
 * Click handlers are cached listener objects that forward to the view model, and a reverse
 * listener copies the refresh layout's completion state back into refreshComplete. The included
 * loading/empty/retry layout gets the same view model, lifecycle owner, invalidation and
 * pending-binding checks as this binding.
 */
package com.lorvito.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;

public class ActivityHomeBlueRayBurnSelectBindingImpl extends ActivityHomeBlueRayBurnSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total: the root in slot 0 includes the view_loading_empty_retry
        // layout, and that layout's binding ends up in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {9},
            new int[] {R.layout.view_loading_empty_retry});
        // No extra views are looked up by id, so every view this class holds comes from the slots
        // mapped in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnDownloadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSaveCloudClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCreateBurnTaskAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the refresh layout reports that its completion state changed. It reads the
        // state with ViewAdapter.getComplete and writes it into viewModel.refreshComplete, and
        // does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout)
            //         is com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(refreshLayout, (boolean) ~)
            boolean refreshLayoutrefreshCompleteAttrChanged = ViewAdapter.getComplete(refreshLayout);
            // localize variables for thread safety
            // viewModel
            com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel viewModel = mViewModel;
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




                    // If this observable is the one registered in slot 1, the write marks bit 0x2,
                    // and the next rebind passes the same value back to setComplete.
                    viewModelRefreshComplete.set(((refreshLayoutrefreshCompleteAttrChanged)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated layout's views into ten slots using sIncludes, with no id lookups, then
     * hands the array to the private constructor.
     */
    public ActivityHomeBlueRayBurnSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the number of observable slots (0 to 4, see onFieldChange) and passes the seven
     * named views, picked by slot index, to the base class.
     */
    private ActivityHomeBlueRayBurnSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.clCreateBurnTask.setTag(null);
        this.downloadMobile.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[9];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.saveCloud.setTag(null);
        this.searchTxt.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Forces the first full binding pass; the field's starting value of -1 is replaced here by
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 is part of every mask tested
                // in executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well; executeBindingsOn at the end of
        // executeBindings runs its pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set here or while the included binding still has
            // work pending.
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
        // Returns true only for BR.viewModel, and any other variable id is reported as not set. A
        // value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel ViewModel) {
        // Slot 3 observes the view model itself, so its own whole-object notifications also set
        // bit 0x8. Passing null drops that registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the one for the 0x20-only setup, so a new view model
            // rebinds all of its views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down to the included binding too.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observable slots to dirty bits: slot 0 selectionMode to 0x1, slot 1 refreshComplete
        // to 0x2, slot 2 cloudMode to 0x4, slot 3 view model to 0x8, slot 4 items to 0x10. Bit
        // 0x20 means rebind everything, and 0x40 and 0x80 are set only inside executeBindings, for
        // the false and true result of selectionMode. An unknown slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedItems((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsNewBurn((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedItems(android.databinding.ObservableBoolean ViewModelHasSelectedItems, int fieldId) {
        // Each handler in this group reacts only to whole-object notifications (BR._all); a change
        // reported for a single named property returns false and marks nothing.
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
    private boolean onChangeViewModelIsNewBurn(android.databinding.ObservableBoolean ViewModelIsNewBurn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> ViewModelItems, int fieldId) {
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
        // Copies the dirty bits and clears them in one locked step, so a change that arrives while
        // the views are being updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsNewBurnGetNot = false;
        android.databinding.ObservableBoolean viewModelHasSelectedItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelOnItemBind = null;
        com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsNewBurn = null;
        boolean viewModelIsNewBurnGet = false;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelItems = null;
        boolean viewModelHasSelectedItemsGet = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelAdapter = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.view.View.OnClickListener viewModelOnCreateBurnTaskAndroidViewViewOnClickListener = null;
        boolean viewModelRefreshCompleteGet = false;
        android.view.View.OnClickListener viewModelOnSaveCloudClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDownloadClickAndroidViewViewOnClickListener = null;
        boolean viewModelHasSelectedItemsViewModelIsNewBurnBooleanFalse = false;

        // When none of the six incoming bits is set, every block below is skipped and only the
        // included binding is run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2d is 0x20|0x8|0x4|0x1. The panel in mboundView5 depends on both selectionMode and
            // cloudMode, so a change to either one, a new view model, or a full rebind reads
            // selectionMode again here.
            if ((dirtyFlags & 0x2dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSelectedItems
                        viewModelHasSelectedItems = viewModel.selectionMode;
                    }
                    // Registers slot 0 on the current observable (null unregisters it), so later
                    // set() calls on it mark 0x1.
                    updateRegistration(0, viewModelHasSelectedItems);


                    if (viewModelHasSelectedItems != null) {
                        // read viewModel.hasSelectedItems.get()
                        viewModelHasSelectedItemsGet = viewModelHasSelectedItems.get();
                    }
                // Records the result as 0x80 for true or 0x40 for false, so cloudMode is read
                // below only when it affects the outcome. Example: selectionMode true and
                // cloudMode false give 0x80, then !false is true, and mboundView5 is made visible.
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelHasSelectedItemsGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x28 covers the click listeners, the load-more listener, the title bar and the
            // included view model, which change only with the view model itself or a full rebind.
            // Each listener object is created once per binding and reused, and setValue only swaps
            // its target.
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onSearchClick
                    viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnSearchClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    // read viewModel::onDownloadClick
                    viewModelOnDownloadClickAndroidViewViewOnClickListener = (((mViewModelOnDownloadClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelOnDownloadClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::onSaveCloudClick
                    viewModelOnSaveCloudClickAndroidViewViewOnClickListener = (((mViewModelOnSaveCloudClickAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnSaveCloudClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelOnSaveCloudClickAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel::onCreateBurnTask
                    viewModelOnCreateBurnTaskAndroidViewViewOnClickListener = (((mViewModelOnCreateBurnTaskAndroidViewViewOnClickListener) == (null)) ? (mViewModelOnCreateBurnTaskAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelOnCreateBurnTaskAndroidViewViewOnClickListener)).setValue(viewModel);
                }
            }
            // 0x38: the recycler adapter inputs are read again when items changes, when the view
            // model changes or on a full rebind; slot 4 then follows the new list.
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
            // 0x2a: refreshComplete is read again and slot 1 is registered on it; a null view
            // model or null field leaves the value false.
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
            // 0x2c: cloudMode drives clCreateBurnTask's visibility directly; a null field leaves
            // it false.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewBurn
                        viewModelIsNewBurn = viewModel.cloudMode;
                    }
                    updateRegistration(2, viewModelIsNewBurn);


                    if (viewModelIsNewBurn != null) {
                        // read viewModel.isNewBurn.get()
                        viewModelIsNewBurnGet = viewModelIsNewBurn.get();
                    }
            }
        }

        // Reached only when selectionMode was true. It reads cloudMode again, because the 0x2c
        // block may not have run (for example when only 0x1 was dirty), and negates it.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNewBurn
                    viewModelIsNewBurn = viewModel.cloudMode;
                }
                updateRegistration(2, viewModelIsNewBurn);


                if (viewModelIsNewBurn != null) {
                    // read viewModel.isNewBurn.get()
                    viewModelIsNewBurnGet = viewModelIsNewBurn.get();
                }
                // read !viewModel.isNewBurn.get()
                viewModelIsNewBurnGetNot = !viewModelIsNewBurnGet;
        }
        // With selectionMode false the result is false without checking cloudMode, because 0x80
        // was not set and viewModelIsNewBurnGetNot keeps its starting value of false.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read hasSelectedItems.get() ? !isNewBurn.get() : false
                viewModelHasSelectedItemsViewModelIsNewBurnBooleanFalse = ((viewModelHasSelectedItemsGet) ? (viewModelIsNewBurnGetNot) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            com.lorvito.library.viewadapter.viewpager.ViewAdapter.setVisibility(this.clCreateBurnTask, viewModelIsNewBurnGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.clCreateBurnTask.setOnClickListener(viewModelOnCreateBurnTaskAndroidViewViewOnClickListener);
            this.downloadMobile.setOnClickListener(viewModelOnDownloadClickAndroidViewViewOnClickListener);
            // The included loading/empty/retry binding gets the same view model, which may be
            // null.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.saveCloud.setOnClickListener(viewModelOnSaveCloudClickAndroidViewViewOnClickListener);
            this.searchTxt.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            com.lorvito.library.viewadapter.viewpager.ViewAdapter.setVisibility(this.mboundView5, viewModelHasSelectedItemsViewModelIsNewBurnBooleanFalse);
        }
        // Runs only on full invalidation: the linear layout manager and the reverse listener for
        // the refresh layout's complete attribute are installed once, not again for each view
        // model.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Builds the item binding from onItemBind and sets the items and the view model's
            // adapter, with no item id provider and no view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // Runs the included binding's pending work after this binding's own views have been set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value;
        /**
         * Returns itself only for a non-null target, so a missing view model leaves the view with
         * no click listener; the target is stored in the field in both cases.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model; the three classes below follow the same
            // pattern for onDownloadClick, onSaveCloudClick and onCreateBurnTask.
            value.onSearchClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDownloadClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSaveCloudClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value;
        public OnClickListenerImpl3 setValue(com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCreateBurnTask(arg0);
        }
    }
}
