/*
 * Binds the album timeline fragment layout to an AlbumTimeLineViewModel, holding six mapped views:
 * the root ConstraintLayout, the slider ImageView, the RecyclerView, the SmartRefreshLayout and
 * two included layout bindings. Changes are tracked in the bit mask mDirtyFlags: setting the view
 * model, or a change in any observed field, ORs in a bit and requests a rebind. executeBindings
 * then takes and clears the mask and re-applies only the view properties whose bits are set.
 * Observed objects are registered under small local field ids, and onFieldChange routes their
 * callbacks to handlers that set the matching bit. An inverse listener on the refresh layout
 * writes back into viewModel.refreshComplete, so that value flows both ways.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.home.BR;
import com.lorvito.library.R;

public class FragmentAlbumTimeLineBindingImpl extends FragmentAlbumTimeLineBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six is the number of binding slots, indices 0 to 5. setIncludes(0, ...) declares that
        // the two included layouts sit under slot 0, the root, and fill slots 4 and 5, which the
        // private constructor later casts back to their binding types.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"view_share_file_bottom_window", "view_loading_empty_retry"},
                new int[] {4, 5},
                new int[] {R.layout.view_share_file_bottom_window, R.layout.view_loading_empty_retry});
        // No view is found by id alone; every bound view is reached through a tag or an include,
        // so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnSliderClickAndroidViewViewOnClickListener;

    public FragmentAlbumTimeLineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and fills a 6-element array by slot index. The call
        // is nested inside this() so the filled array can be handed to the private constructor and
        // on to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumTimeLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order passed to super: 4 is the bottom window, 3 the slider, 2 the recycler, 1 the
        // refresh layout and 5 the loading/empty/retry binding. Slot 0, the root, is kept locally.
        super(bindingComponent, root, 6
            , (com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[1]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5]
            );
        // These tags were used during mapping to locate the views, so they are cleared once the
        // views are held in fields.
        this.ivTimeLineSlider.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so that the first executeBindings pass
        // applies all properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 6 (0x40). Every mask tested in executeBindings
                // (0x6b, 0x48, 0x68, 0x49, 0x4a, 0x40) contains 0x40, so this single bit forces a
                // full rebind.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        bottomWindow.invalidateAll();
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's own mask is non-zero or either included
            // binding still has bindings to run.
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumTimeLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumTimeLineViewModel ViewModel) {
        // Observes the model itself under local id 3. Passing a different model moves the
        // registration to that model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of every mask that reads from the model (0x48, 0x68, 0x49,
            // 0x4a), so a new model re-reads all of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the two included bindings use the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomWindow.setLifecycleOwner(lifecycleOwner);
        this.viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids given to updateRegistration. An unknown id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTimeDialogButton((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomWindow((com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.home.viewmodel.AlbumTimeLineViewModel) object, fieldId);
            case 4 :
                return onChangeViewLoadingEmptyRetry((com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) object, fieldId);
            case 5 :
                return onChangeViewModelItems((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the five below share one pattern: only a BR._all notification sets the bit
     * and returns true. A report naming a specific field id returns false and leaves the views
     * untouched.
     */
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTimeDialogButton(android.databinding.ObservableBoolean ViewModelIsShowTimeDialogButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomWindow(com.lorvito.library.databinding.ViewShareFileBottomWindowBinding BottomWindow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.AlbumTimeLineViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingEmptyRetry(com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding ViewLoadingEmptyRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while binding is in
        // progress then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshCompleteGet = false;
        int viewModelIsShowTimeDialogButtonViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowTimeDialogButtonGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind = null;
        android.view.View.OnClickListener viewModelOnSliderClickAndroidViewViewOnClickListener = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        com.lorvito.home.viewmodel.AlbumTimeLineViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsShowTimeDialogButton = null;
        android.databinding.ObservableList viewModelItems = null;

        // 0x6b is 0x40 | 0x20 | 0x8 | 0x2 | 0x1: every flag whose handling needs values read from
        // the model.
        if ((dirtyFlags & 0x6bL) != 0) {



            // 0x48 means a new model or a full invalidation. The listeners depend only on the
            // model object, not on its observable fields.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRefreshLoadMoreListener
                        viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    }


                        // read viewModel::onSliderClick
                        if (mViewModelOnSliderClickAndroidViewViewOnClickListener == null) {
                            // One listener object is created and reused; setValue points it at the
                            // current model.
                            mViewModelOnSliderClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null model. The slider then gets a null
                        // click listener rather than one that would call onSliderClick on null.
                        viewModelOnSliderClickAndroidViewViewOnClickListener = mViewModelOnSliderClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // 0x68 adds flag 5, so a change reported by the items list also re-applies the
            // adapter, the item binding and the list together.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel::adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel::items
                        viewModelItems = viewModel.items;
                    }
                    // Re-registers under id 5 so that callbacks from the current items list reach
                    // onChangeViewModelItems.
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(0, viewModelRefreshComplete);


                    // A missing model or field leaves the value false, which setComplete later
                    // receives.
                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
            // Example: isShowTimeDialogButton true gives View.VISIBLE. False, or a missing model
            // or field, gives View.GONE, which hides the slider and takes it out of layout.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::isShowTimeDialogButton
                        viewModelIsShowTimeDialogButton = viewModel.isShowTimeDialogButton;
                    }
                    updateRegistration(1, viewModelIsShowTimeDialogButton);


                    if (viewModelIsShowTimeDialogButton != null) {
                        // read viewModel.isShowTimeDialogButton.get()
                        viewModelIsShowTimeDialogButtonGet = viewModelIsShowTimeDialogButton.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelIsShowTimeDialogButtonGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowTimeDialogButton.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowTimeDialogButtonViewVISIBLEViewGONE = ((viewModelIsShowTimeDialogButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {

            this.ivTimeLineSlider.setVisibility(viewModelIsShowTimeDialogButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.ivTimeLineSlider.setOnClickListener(viewModelOnSliderClickAndroidViewViewOnClickListener);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            // The included loading/empty/retry layout receives the same model, so it rebinds
            // whenever this one gets a new model.
            this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        // Runs only on a full invalidation. The linear layout manager and the inverse listener do
        // not depend on the model, so they are attached once per invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Item ids and the view holder factory are passed as null; the adapter, items and item
            // binding all come from the model and may be null when there is none.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Passes the refresh-complete state to the refresh layout; it is false when no model
            // is set.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // Included bindings are executed after this binding's own views are updated.
        executeBindingsOn(bottomWindow);
        executeBindingsOn(viewLoadingEmptyRetry);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.AlbumTimeLineViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so callers can use the result
         * directly as the click listener.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.AlbumTimeLineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onSliderClick.
            this.value.onSliderClick(arg0); 
        }
    }
    /**
     * Two-way half of refreshComplete: the current state is read back from the refresh layout with
     * getComplete and stored into the model's ObservableBoolean. Nothing is stored when the model
     * or its field is null.
     */
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // localize variables for thread safety
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;
            // viewModel
            com.lorvito.home.viewmodel.AlbumTimeLineViewModel viewModel = mViewModel;
            // viewModel.refreshComplete
            android.databinding.ObservableBoolean viewModelRefreshComplete = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    // Setting the ObservableBoolean notifies the callback registered under id 0.
                    // That sets flag 0x1, and the next pass calls setComplete with the value just
                    // read.
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshComplete
        flag 1 (0x2L): viewModel.isShowTimeDialogButton
        flag 2 (0x4L): bottomWindow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewLoadingEmptyRetry
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.isShowTimeDialogButton.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowTimeDialogButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
