/*
 * Binds a USB file list screen to a USBFileListViewModel. The layout's views, including an
 * included loading/empty/retry layout, are pulled from fixed slots of a bindings array. Six
 * observable sources are watched under local field ids 0 to 5, and each change only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * pushes only the affected values into the title bar, refresh layout, RecyclerView, an action
 * Group and four action TextViews. Cached click-listener objects forward to the view model, and an
 * inverse listener copies the refresh layout's completion state back into
 * viewModel.refreshComplete.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.basebusinesslogic.api.model.FilesResource;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Dirty bit map: 0x1 selection flag (field 0), 0x2 title (field 1), 0x4 showEmpty (field 2), 0x8
 * refreshComplete (field 3), 0x10 the view model (field 4), 0x20 items (field 5), and 0x40 a full
 * invalidation. 0x40 is part of every mask that executeBindings tests, so a full invalidation
 * re-runs every branch.
 */
public class ActivityHomeUsbFileListBindingImpl extends ActivityHomeUsbFileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 0, the root, includes the view_loading_empty_retry layout, and
        // that layout's binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {9},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // With no id table, every view is located by its binding tag during mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout; it gets the same view model and is
     * flushed at the end of executeBindings.
     */
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Group whose visibility follows the selection flag: VISIBLE while it is true, GONE otherwise.
     */
    @NonNull
    private final android.support.constraint.Group mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener;
    /**
     * Each of the four listener objects is created on the first bind that has a view model and
     * then reused; later rebinds only swap the view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnRenameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnDeleteFileClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new InverseBindingListener() {
        // Called when the refresh layout's completion state changes. Writes that state into
        // viewModel.refreshComplete and does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete
            boolean refreshLayoutRefreshComplete = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshCompleteJavaLangObjectNull = (mViewModel.refreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {




                    // If the value differs, the ObservableBoolean notifies field id 3, which sets
                    // bit 0x8, so the next pass pushes the same value back into the view.
                    mViewModel.refreshComplete.set(((refreshLayoutRefreshComplete)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeUsbFileListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 10 slots from the root's tags and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeUsbFileListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching cases 0 to 5 in onFieldChange; each
        // cast takes a named view from its fixed slot.
        super(bindingComponent, root, 6
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags were only needed to find the views in mapBindings, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (android.support.constraint.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDownloadToPhone.setTag(null);
        this.tvRename.setTag(null);
        this.tvSaveToCloudDisk.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x40 bit alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included layout is fully invalidated along with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means own bits are still set or the included binding has its own pending
            // work.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable has no slot here.
        if (BR.viewModel == variableId) {
            setViewModel((USBFileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable USBFileListViewModel ViewModel) {
        // Field id 4 observes the view model object itself: a new instance moves the observer to
        // it, and null drops it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask except the 0x40-only setup block, so a new view model
            // re-reads all values and listeners but leaves the layout manager and decoration in
            // place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included layout follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered observable to its dirty bit by local field id; an id
        // outside 0 to 5 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedItems((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((USBFileListViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedItems(android.databinding.ObservableBoolean ViewModelHasSelectedItems, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit; a notification for any specific
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(android.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(android.databinding.ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(USBFileListViewModel ViewModel, int fieldId) {
        // Property-level notifications from the view model itself, such as notifyPropertyChanged
        // for a single id, do not trigger a rebind; only BR._all does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> ViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.mTitle.get()
        java.lang.String viewModelMTitleGet = null;
        // viewModel
        USBFileListViewModel viewModel = mViewModel;
        // viewModel.onItemBind
        OnItemBind<FilesResource> viewModelOnItemBind = null;
        // android.view.View.OnClickListener viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener
        View.OnClickListener viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener = null;
        // viewModel.hasSelectedItems.get()
        boolean viewModelHasSelectedItemsGet = false;
        // viewModel.onRefreshLoadMoreListener
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        // viewModel.mTitle
        android.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
        // viewModel.items
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelItems = null;
        // viewModel.hasSelectedItems
        android.databinding.ObservableBoolean viewModelHasSelectedItems = null;
        // viewModel.showEmpty.get()
        boolean viewModelShowEmptyGet = false;
        // android.view.View.OnClickListener viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener
        View.OnClickListener viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener = null;
        // viewModel.refreshComplete.get()
        boolean viewModelRefreshCompleteGet = false;
        // viewModel.showEmpty
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        int viewModelHasSelectedItemsViewVISIBLEViewGONE = 0;
        // viewModel.refreshComplete
        android.databinding.ObservableBoolean viewModelRefreshComplete = null;
        // viewModel.adapter
        BindingRecyclerViewAdapter<FilesResource> viewModelAdapter = null;
        boolean hasSelectedItemsViewModelHasSelectedItemsGetBooleanFalse = false;
        int showEmptyViewVISIBLEViewGONE = 0;
        // android.view.View.OnClickListener viewModelOnRenameClickAndroidViewViewOnClickListener
        android.view.View.OnClickListener viewModelOnRenameClickAndroidViewViewOnClickListener = null;
        // android.view.View.OnClickListener viewModelOnDeleteFileClickAndroidViewViewOnClickListener
        android.view.View.OnClickListener viewModelOnDeleteFileClickAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0x1 to 0x40. If none is set, nothing is read and every write block
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is the selection flag (0x1), the view model (0x10) and full invalidation
            // (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedItems
                        viewModelHasSelectedItems = viewModel.selectionMode;
                    }
                    // Registration runs even with null, so an observer left on a previous view
                    // model's field is dropped.
                    updateRegistration(0, viewModelHasSelectedItems);


                    if (viewModelHasSelectedItems != null) {
                        // read viewModel.hasSelectedItems.get()
                        viewModelHasSelectedItemsGet = viewModelHasSelectedItems.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelHasSelectedItemsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.hasSelectedItems.get() ? View.VISIBLE : View.GONE
                    viewModelHasSelectedItemsViewVISIBLEViewGONE = ((viewModelHasSelectedItemsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.hasSelectedItems.get()
                    hasSelectedItemsViewModelHasSelectedItemsGetBooleanFalse = !viewModelHasSelectedItemsGet;
            }

            // 0x70 is items (0x20), the view model and full invalidation. Only the items list is
            // observed; onItemBind and adapter are plain field reads, so reassigning just those
            // triggers no rebind.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(5, viewModelItems);
            }

            // 0x52 is the title (0x2), the view model and full invalidation; the value is read
            // from the view model's title field.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelMTitle);


                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }

            // 0x50 means only a new view model or a full invalidation; the listeners themselves
            // are not observable.
            if ((dirtyFlags & 0x50L) != 0) {
                // With a null view model the four click listeners and the load-more listener stay
                // null, so the write block below clears the views' handlers.
                if (viewModel != null) {
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;

                    OnClickListenerImpl viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListenerObj = mViewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener;
                    // Reuses the cached listener if there is one and points it at the current view
                    // model; setValue returns the listener itself because viewModel is non-null
                    // here.
                    viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener = (((viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListenerObj == null) ? (mViewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListenerObj).setValue(viewModel));


                    OnClickListenerImpl1 viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListenerObj = mViewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener;
                    viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener = (((viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListenerObj == null) ? (mViewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListenerObj).setValue(viewModel));


                    OnClickListenerImpl2 viewModelOnRenameClickAndroidViewViewOnClickListenerObj = mViewModelOnRenameClickAndroidViewViewOnClickListener;
                    viewModelOnRenameClickAndroidViewViewOnClickListener = (((viewModelOnRenameClickAndroidViewViewOnClickListenerObj == null) ? (mViewModelOnRenameClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : viewModelOnRenameClickAndroidViewViewOnClickListenerObj).setValue(viewModel));


                    OnClickListenerImpl3 viewModelOnDeleteFileClickAndroidViewViewOnClickListenerObj = mViewModelOnDeleteFileClickAndroidViewViewOnClickListener;
                    viewModelOnDeleteFileClickAndroidViewViewOnClickListener = (((viewModelOnDeleteFileClickAndroidViewViewOnClickListenerObj == null) ? (mViewModelOnDeleteFileClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : viewModelOnDeleteFileClickAndroidViewViewOnClickListenerObj).setValue(viewModel));
                }
            }
            // 0x54 is showEmpty (0x4), the view model and full invalidation.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(!viewModelShowEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    showEmptyViewVISIBLEViewGONE = ((!viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x58 is refreshComplete (0x8), the view model and full invalidation.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    updateRegistration(3, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The included layout receives the same view model, or null.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            // The title bar gets the whole view model, not just single values.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.tvDelete.setOnClickListener(viewModelOnDeleteFileClickAndroidViewViewOnClickListener);
            this.tvDownloadToPhone.setOnClickListener(viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListener);
            this.tvRename.setOnClickListener(viewModelOnRenameClickAndroidViewViewOnClickListener);
            this.tvSaveToCloudDisk.setOnClickListener(viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setVisibility(viewModelHasSelectedItemsViewVISIBLEViewGONE);
            // The left and right images and the right toolbar take the negated flag, while the
            // left and right texts take the flag itself, so the two sets never show at once.
            com.lorvito.library.widget.TitleBar.setLeftImageVisible(this.titleBar, hasSelectedItemsViewModelHasSelectedItemsGetBooleanFalse);
            com.lorvito.library.widget.TitleBar.setLeftTextVisible(this.titleBar, viewModelHasSelectedItemsGet);
            com.lorvito.library.widget.TitleBar.setRightImageVisible(this.titleBar, hasSelectedItemsViewModelHasSelectedItemsGetBooleanFalse);
            com.lorvito.library.widget.TitleBar.setRightTextVisible(this.titleBar, viewModelHasSelectedItemsGet);
            com.lorvito.library.widget.TitleBar.setRightToolbarVisible(this.titleBar, hasSelectedItemsViewModelHasSelectedItemsGetBooleanFalse);
        }
        // One-time setup on full invalidation only: vertical line decoration, linear layout
        // manager, and the inverse listener for the refresh completion state.
        if ((dirtyFlags & 0x40L) != 0) {

            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerview, LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear());
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Builds the item binding from onItemBind and hands over the items list and the view
            // model's adapter, with no item ids and no view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.refreshLayout.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Pushes the model value into the view; the inverse listener carries changes the other
            // way.
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelMTitleGet);
        }
        // Flushes the included binding after this layout's own views are written.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click forwards to, replaced on each rebind through setValue.
         */
        private USBFileListViewModel value;
        /**
         * Returns null for a null view model so the caller ends up attaching no listener.
         */
        public OnClickListenerImpl setValue(USBFileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's download-to-phone handler.
            value.onDownloadToPhoneClick(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding to onSaveToCloudDiskClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private USBFileListViewModel value;
        public OnClickListenerImpl1 setValue(USBFileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSaveToCloudDiskClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onRenameClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private USBFileListViewModel value;
        public OnClickListenerImpl2 setValue(USBFileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRenameClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onDeleteFileClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private USBFileListViewModel value;
        public OnClickListenerImpl3 setValue(USBFileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDeleteFileClick(arg0); 
        }
    }
}
