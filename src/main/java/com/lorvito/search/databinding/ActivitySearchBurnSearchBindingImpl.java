/*
 * Binds the burn-search screen's views to a SearchForBurnViewModel: cancel and clear clicks, a
 * create-task button shown only while items are selected, a refreshable result list, and a two-way
 * refresh-complete flag. Setting the view model, or a change in one of its observed fields
 * (hasSelectedItems, refreshComplete, items), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits and updates only the views whose inputs changed. The
 * included loading/empty/retry binding gets the same view model and is invalidated, checked, given
 * the lifecycle owner and executed along with this one.
 */
package com.lorvito.search.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.BR;
import com.lorvito.search.R;

public class ActivitySearchBurnSearchBindingImpl extends ActivitySearchBurnSearchBinding implements com.lorvito.search.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0 (the root) contains view_loading_empty_retry,
     * whose binding lands in slot 7 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 8 to 13, so mapBindings can
     * still place them in the array for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {7},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.input_et, 9);
        sViewsWithIds.put(R.id.history_layout, 10);
        sViewsWithIds.put(R.id.search_history_title, 11);
        sViewsWithIds.put(R.id.search_history_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout; this class forwards invalidateAll, the
     * pending check, the lifecycle owner and executeBindingsOn to it.
     */
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // listeners
    private OnClickListenerImpl onCreateBurnTaskListener;
    /**
     * Fixed click callbacks: mCallback1 carries source id 1 (cancelTxt) and mCallback2 carries id
     * 2 (clearHistoryImg), and both route into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the refresh layout's completion state back into viewModel.refreshComplete
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // The value is written back only when both the view model and its refreshComplete
            // field exist; otherwise the layout's state is dropped. Setting it fires the field's
            // change, which marks bit 0x2 so the next pass pushes the value to the layout.
            com.lorvito.search.viewmodel.SearchForBurnViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableBoolean viewModelRefreshComplete = viewModel.refreshComplete;
                if (viewModelRefreshComplete != null) {
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * 14 is the number of view slots in the layout; mapBindings walks the view tree once and fills
     * the array that the private constructor casts into typed fields.
     */
    public ActivitySearchBurnSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBurnSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding may watch: local id 0 is
        // hasSelectedItems, 1 refreshComplete, 2 viewModel and 3 items, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.lorvito.library.widget.AutoWrapLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            );
        // Clearing each bound view's tag removes the marker the layout used to locate it, once the
        // bindings array has been built.
        this.cancelTxt.setTag(null);
        this.clearHistoryImg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.recyclerViewSearch.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchCreateBurnTask.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorvito.search.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorvito.search.generated.callback.OnClickListener(this, 1);
        // Marks everything pending, so the first executeBindings also runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Every mask tested in executeBindings
                // includes 0x10, so every view update runs; during construction this also
                // overwrites the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included binding also counts, because executeBindings runs it.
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
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.search.viewmodel.SearchForBurnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.search.viewmodel.SearchForBurnViewModel ViewModel) {
        // Registers the new view model under local id 2, replacing any earlier registration, so a
        // whole-object change on it marks bit 0x4 again.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone matches the masks 0x15, 0x14, 0x1c and 0x16, so every view update
            // except the one-time setup (0x10) runs on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id; the result tells the base class whether a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedItems((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lorvito.search.viewmodel.SearchForBurnViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.nextcloud.api.model.SearchDataResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedItems(android.databinding.ObservableBoolean ViewModelHasSelectedItems, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        // Bit 0x2 matches only the masks 0x16 and 0x1f, so only the refresh-complete state is
        // rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.search.viewmodel.SearchForBurnViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.nextcloud.api.model.SearchDataResp> ViewModelItems, int fieldId) {
        // Bit 0x8 matches only the masks 0x1c and 0x1f, so only the list adapter is rebound.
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
        // Snapshots and clears the flags under the lock. Changes that arrive while views are being
        // updated set fresh bits and are handled on the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelHasSelectedItems = null;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        boolean viewModelRefreshCompleteGet = false;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.nextcloud.api.model.SearchDataResp> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.nextcloud.api.model.SearchDataResp> viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnCreateBurnTaskListener = null;
        com.lorvito.search.viewmodel.SearchForBurnViewModel viewModel = mViewModel;
        boolean viewModelHasSelectedItemsGet = false;
        android.databinding.ObservableList<com.lorvito.nextcloud.api.model.SearchDataResp> viewModelItems = null;
        // 0x1f covers all five bits; when no bit is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 means hasSelectedItems (0x1), the view model (0x4) or a full rebind (0x10).
                // The field is registered again under local id 0, so a swapped view model's field
                // is watched; a null field leaves the visibility input false.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read viewModel != null ? viewModel.hasSelectedItems : null
                        viewModelHasSelectedItems = ((viewModel != null) ? viewModel.hasSelectedItems : null);
                        updateRegistration(0, viewModelHasSelectedItems);


                        if (viewModelHasSelectedItems != null) {
                            // read viewModel.hasSelectedItems.get()
                            viewModelHasSelectedItemsGet = viewModelHasSelectedItems.get();
                        }
                }
                // 0x14 means the view model or a full rebind. With a null view model both
                // listeners stay null, which clears the load-more listener and the create-task
                // click listener.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefreshLoadMoreListener
                            viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                            // read (viewModel::onCreateBurnTask)::onClick
                            viewModelOnCreateBurnTaskListener = (((this.onCreateBurnTaskListener == null) ? (this.onCreateBurnTaskListener = new OnClickListenerImpl()) : this.onCreateBurnTaskListener).setValue(viewModel));
                        }
                }
                // 0x1c means items (0x8), the view model or a full rebind. For example, a change
                // to the list alone gives dirtyFlags 0x8, which matches this mask and 0x1f but not
                // 0x15, 0x14 or 0x16, so only the adapter is rebound.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel == null ? null : viewModel.onItemBind
                        viewModelOnItemBind = ((viewModel == null) ? null : viewModel.onItemBind);
                        // read viewModel == null ? null : viewModel.adapter
                        viewModelAdapter = ((viewModel == null) ? null : viewModel.adapter);
                        // read viewModel == null ? null : viewModel.items
                        viewModelItems = ((viewModel == null) ? null : viewModel.items);
                        updateRegistration(3, viewModelItems);
                }
                // 0x16 means refreshComplete (0x2), the view model or a full rebind; a missing
                // field binds false.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read viewModel != null ? viewModel.refreshComplete : null
                        viewModelRefreshComplete = ((viewModel != null) ? viewModel.refreshComplete : null);
                        updateRegistration(1, viewModelRefreshComplete);


                        if (viewModelRefreshComplete != null) {
                            // read viewModel.refreshComplete.get()
                            viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                        }
                }
        }
        // One-time setup on the full-rebind bit: the click callbacks, a linear layout manager and
        // the inverse listener that feeds refresh-complete back to the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelTxt.setOnClickListener(mCallback1);
            this.clearHistoryImg.setOnClickListener(mCallback2);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewSearch, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        // The same view model goes to the included layout and the title bar.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.searchCreateBurnTask.setOnClickListener(viewModelOnCreateBurnTaskListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding, list and adapter are passed together; item ids and the view-holder
            // factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewSearch, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows or hides the create-task button according to the hasSelectedItems value read
            // above.
            com.lorvito.library.viewadapter.viewpager.ViewAdapter.setVisibility(this.searchCreateBurnTask, viewModelHasSelectedItemsGet);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(mboundView01);
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean ViewModelNotNull1 = false;
        // The view model is read when the click happens, so clicks go to the latest model set and
        // are ignored while it is null.
        com.lorvito.search.viewmodel.SearchForBurnViewModel viewModel = mViewModel;
        boolean ViewModelNotNull = false;

        // sourceId 1 comes from mCallback1 on cancelTxt and 2 from mCallback2 on clearHistoryImg;
        // any other id does nothing.
        switch(sourceId) {
            case 1:
                {
                    // viewModel != null
                    ViewModelNotNull = (viewModel) != (null);
                    if (ViewModelNotNull) {
                        viewModel.onCancelClick(callbackArg_0);
                    }
                    break;
                }
            case 2:
                {
                    // viewModel != null
                    ViewModelNotNull1 = (viewModel) != (null);
                    if (ViewModelNotNull1) {
                        viewModel.onClearClick(callbackArg_0);
                    }
                    break;
                }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.search.viewmodel.SearchForBurnViewModel value;
        /**
         * Returns null for a null value, so binding the result removes the create-task click
         * listener instead of installing this one.
         */
        public OnClickListenerImpl setValue(com.lorvito.search.viewmodel.SearchForBurnViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model last passed to setValue.
            this.value.onCreateBurnTask(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
