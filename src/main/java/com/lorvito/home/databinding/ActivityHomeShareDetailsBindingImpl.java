/*
 * Binds a share-details layout to a ShareDetailsViewModel and a GetShareDetailResp item. Setters
 * and observable-change callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the models and pushes values into
 * views, so the flag word is the state they share. The share type picks two button labels and
 * whether the amend-time control shows. The list size drives the file-count text and a container's
 * visibility. The refresh layout's completion state is written back into the view model through an
 * inverse listener, and an included loading/empty/retry layout gets the same view model and
 * lifecycle owner and is rebound after this one.
 */
package com.lorvito.home.databinding;

import android.view.View;

import com.lorvito.home.BR;

public class ActivityHomeShareDetailsBindingImpl extends ActivityHomeShareDetailsBinding {

    /**
     * Declares one included layout, view_loading_empty_retry, placed inside the root (index 0)
     * whose binding lands in slot 10 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 through 14 for views that are exposed as fields on the parent
     * binding but receive no bound values here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 is the total slot count and has to agree with the 15 passed to mapBindings in the
        // public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {10},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.tv_share_details_sharer_name, 11);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_share_details_share_time, 12);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_share_details_share_indate, 13);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_share_details_line, 14);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout; invalidation, pending checks, lifecycle
     * owner and execution are all forwarded to it.
     */
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Container that executeBindings makes VISIBLE only when the item list holds at least one
     * entry, GONE otherwise.
     */
    private final android.support.constraint.ConstraintLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnAmendShareTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnCancelShareOrSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new android.databinding.InverseBindingListener() {
        // Reverse direction of the refresh-complete binding: the layout's completion state is
        // copied into viewModel.refreshComplete, and nothing is written when the view model or
        // that field is null. If the value differs, ObservableBoolean.set notifies,
        // onChangeViewModelRefreshComplete marks 0x4 and the next pass pushes the value back to
        // the layout.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set((boolean) ViewAdapter.getComplete(refreshLayout))
            boolean callbackArg_0 = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            // localize variables for thread safety
            // viewModel
            com.lorvito.home.viewmodel.ShareDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete
            android.databinding.ObservableBoolean viewModelRefreshComplete = null;
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshComplete = viewModel.refreshComplete;
                // viewModel.refreshComplete != null
                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {
                    viewModelRefreshComplete.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 shareType, 0x2 item, 0x4 refreshComplete, 0x8 items list, 0x10 viewModel, 0x20
     * item's sharerAvatar, 0x40 full invalidation. executeBindings tests unions, e.g. 0x51 =
     * 0x40|0x10|0x1, so a view-model swap or full invalidation also refreshes everything derived
     * from it. Starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 15-slot array with views and the included binding,
     * which the private constructor then casts by slot index.
     */
    public ActivityHomeShareDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeShareDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field ids (0 to 4) used by updateRegistration
        // and dispatched in onFieldChange; each cast assumes the slot order produced by
        // mapBindings.
        super(bindingComponent, root, 5
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[6]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags that marked these views for lookup are cleared once the views have been captured
        // into fields.
        this.ivShareDetails.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvShareDetailsCancelShare.setTag(null);
        this.tvShareDetailsCopyLink.setTag(null);
        this.tvShareDetailsShareAmendTime.setTag(null);
        this.tvShareDetailsShareFileNum.setTag(null);
        // Associates this binding with the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.ShareDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.lorvito.basebusinesslogic.api.model.GetShareDetailResp Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.lorvito.home.viewmodel.ShareDetailsViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckShareSourceType((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItem((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lorvito.home.viewmodel.ShareDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks 0x1; any other field id is ignored.
     */
    private boolean onChangeViewModelMCheckShareSourceType(android.databinding.ObservableInt ViewModelMCheckShareSourceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Separates a whole-item change (0x2) from a sharerAvatar change (0x20); both fall under mask
     * 0x62, so either re-sends the avatar URI, and other item properties trigger nothing.
     */
    private boolean onChangeItem(com.lorvito.basebusinesslogic.api.model.GetShareDetailResp Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sharerAvatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 only; the size is read again in executeBindings, which recomputes count text,
     * container visibility and the adapter.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.ShareDetailsViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCheckShareSourceTypeInt0TvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowCopyLinkTvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowDownload = null;
        boolean viewModelRefreshCompleteGet = false;
        android.databinding.ObservableInt viewModelMCheckShareSourceType = null;
        com.lorvito.basebusinesslogic.api.model.GetShareDetailResp item = mItem;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean> viewModelItems = null;
        int viewModelMCheckShareSourceTypeGet = 0;
        java.lang.String viewModelMCheckShareSourceTypeInt0TvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowCancelShareTvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowSave = null;
        java.lang.String itemSharerAvatar = null;
        android.view.View.OnClickListener viewModelOnAmendShareTimeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        com.lorvito.home.viewmodel.ShareDetailsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean> viewModelOnItemBind = null;
        int viewModelMCheckShareSourceTypeInt0ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnCancelShareOrSaveAndroidViewViewOnClickListener = null;
        int count = 0;
        int viewModelItemsSizeInt0ViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean> viewModelAdapter = null;
        java.lang.String tvShareDetailsShareFileNumAndroidStringHomeShareDetailsFileTotalViewModelItemsSize = null;

        // 0x62 covers full invalidation, a new item or an avatar change; a null item leaves the
        // URI null.
        if ((dirtyFlags & 0x62L) != 0)
        {
            if (item != null) {
                itemSharerAvatar = item.getSharerAvatar();
            }
        }

        // 0x5d is the union of the four view-model masks below, so one test skips all of them when
        // nothing view-model related is dirty.
        if ((dirtyFlags & 0x5dL) != 0)
        {

            // Example: shareType holding 0 gives the copy-link and cancel-share labels and a
            // visible amend-time control; any other value, such as 1, gives download and save
            // labels and hides it. A null view model or null shareType leaves the int at 0 and so
            // takes the first branch.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        viewModelMCheckShareSourceType = viewModel.shareType;
                    }
                    // Registering on each pass points field id 0 at the current shareType object,
                    // so after a view-model swap the new observable is the one that triggers
                    // rebinds.
                    updateRegistration(0, viewModelMCheckShareSourceType);


                    if (viewModelMCheckShareSourceType != null) {
                        viewModelMCheckShareSourceTypeGet = viewModelMCheckShareSourceType.get();
                    }
                boolean viewModelMCheckShareSourceTypeInt0 = ((viewModelMCheckShareSourceTypeGet)==(0));
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelMCheckShareSourceTypeInt0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    if(viewModelMCheckShareSourceTypeInt0) {
                        viewModelMCheckShareSourceTypeInt0TvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowCopyLinkTvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowDownload = tvShareDetailsCopyLink.getResources().getString(com.lorvito.home.R.string.home_my_share_bottom_window_copy_link);
                    }
                    else {
                        viewModelMCheckShareSourceTypeInt0TvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowCopyLinkTvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowDownload = tvShareDetailsCopyLink.getResources().getString(com.lorvito.home.R.string.home_my_share_bottom_window_download);
                    }
                    if(viewModelMCheckShareSourceTypeInt0) {
                        viewModelMCheckShareSourceTypeInt0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelMCheckShareSourceTypeInt0ViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if(viewModelMCheckShareSourceTypeInt0) {
                        viewModelMCheckShareSourceTypeInt0TvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowCancelShareTvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowSave = tvShareDetailsCancelShare.getResources().getString(com.lorvito.home.R.string.home_my_share_bottom_window_cancel_share);
                    }
                    else {
                        viewModelMCheckShareSourceTypeInt0TvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowCancelShareTvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowSave = tvShareDetailsCancelShare.getResources().getString(com.lorvito.home.R.string.home_my_share_bottom_window_save);
                    }
            }
            // Listeners are built only when a view model exists; otherwise all four stay null and
            // the views below get their listeners cleared.
            if ((dirtyFlags & 0x50L) != 0) {



                    if(viewModel != null) {
                        if(mViewModelOnAmendShareTimeAndroidViewViewOnClickListener == null) {
                            mViewModelOnAmendShareTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnAmendShareTimeAndroidViewViewOnClickListener = mViewModelOnAmendShareTimeAndroidViewViewOnClickListener.setValue(viewModel);

                        if(mViewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener == null) {
                            mViewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener = mViewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener.setValue(viewModel);

                        if(mViewModelOnCancelShareOrSaveAndroidViewViewOnClickListener == null) {
                            mViewModelOnCancelShareOrSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnCancelShareOrSaveAndroidViewViewOnClickListener = mViewModelOnCancelShareOrSaveAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }
            }
            // A null view model or null refreshComplete reads as false.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(2, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
            // A null list counts as size 0. With 3 items, count is 3, the file-total string is
            // formatted with 3 and the container is VISIBLE; with 0 items the string shows 0 and
            // the container is GONE.
            if ((dirtyFlags & 0x58L) != 0) {



                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                        viewModelOnItemBind = viewModel.onItemBind;
                        viewModelAdapter = viewModel.adapter;
                    }
                    updateRegistration(3, viewModelItems);


                if (viewModelItems != null) {
                    count = viewModelItems.size();
                }
                boolean viewModelItemsSizeInt0 = (count < 1);
                    tvShareDetailsShareFileNumAndroidStringHomeShareDetailsFileTotalViewModelItemsSize = tvShareDetailsShareFileNum.getResources().getString(com.lorvito.home.R.string.home_share_details_file_total, count);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelItemsSizeInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    if(viewModelItemsSizeInt0) {
                        viewModelItemsSizeInt0ViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                        viewModelItemsSizeInt0ViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
            }
        }

        // Hands the avatar URI, possibly null, to the image adapter.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.ivShareDetails, itemSharerAvatar);
        }
        // View-model wiring: the included layout and the title bar get the same view model, and
        // the refresh listener and the three click listeners are set, each possibly null.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.tvShareDetailsCancelShare.setOnClickListener(viewModelOnCancelShareOrSaveAndroidViewViewOnClickListener);
            this.tvShareDetailsCopyLink.setOnClickListener(viewModelOnCopyLinkOrDownloadAndroidViewViewOnClickListener);
            this.tvShareDetailsShareAmendTime.setOnClickListener(viewModelOnAmendShareTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView2.setVisibility(viewModelItemsSizeInt0ViewGONEViewVISIBLE);
            // Passes the view model's item binding, list and adapter in one call so the
            // RecyclerView adapter is updated together with its data.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDetailsShareFileNum, tvShareDetailsShareFileNumAndroidStringHomeShareDetailsFileTotalViewModelItemsSize);
        }
        // Bit 0x40 is set only by invalidateAll, so the divider, the linear layout manager and the
        // inverse refresh listener are installed on the first bind and on later full
        // invalidations, not on ordinary changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        // Pushes the completion flag to the layout; on a full bind this follows the block that
        // attached the inverse listener.
        if ((dirtyFlags & 0x54L) != 0) {

            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // Applies the two labels and the amend-time visibility chosen from shareType above.
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvShareDetailsCancelShare.setText(viewModelMCheckShareSourceTypeInt0TvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowCancelShareTvShareDetailsCancelShareAndroidStringHomeMyShareBottomWindowSave);
            this.tvShareDetailsCopyLink.setText(viewModelMCheckShareSourceTypeInt0TvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowCopyLinkTvShareDetailsCopyLinkAndroidStringHomeMyShareBottomWindowDownload);
            this.tvShareDetailsShareAmendTime.setVisibility(viewModelMCheckShareSourceTypeInt0ViewVISIBLEViewGONE);
        }
        // Runs the included layout's pending bindings after this pass, so the view model handed to
        // it above takes effect in the same frame.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.ShareDetailsViewModel value;
        /**
         * Returns itself only when given a view model and null otherwise, so executeBindings can
         * pass the result straight to setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.ShareDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAmendShareTime(arg0); 
        }
    }
    /**
     * Same wrapper, forwarding clicks to the copy-link-or-download handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.ShareDetailsViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.home.viewmodel.ShareDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCopyLinkOrDownload(arg0); 
        }
    }
    /**
     * Same wrapper, forwarding clicks to the cancel-share-or-save handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.ShareDetailsViewModel value;
        public OnClickListenerImpl2 setValue(com.lorvito.home.viewmodel.ShareDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelShareOrSave(arg0); 
        }
    }
}
