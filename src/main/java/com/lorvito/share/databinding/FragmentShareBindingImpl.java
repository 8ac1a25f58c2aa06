/*
 * Binds a ShareViewModel to the share screen's layout. It sets the visibility of two button bars,
 * the recycler's layout manager, divider, adapter and items, the refresh layout's load-more
 * listener and completion flag, and the click handlers of the search and file-type buttons.
 * Setters and change callbacks only set bits in a shared dirty mask and ask for a rebind.
 * executeBindings later takes a snapshot of the mask, clears it, updates only the views whose bits
 * are set, and then runs the three included layouts' bindings. The refresh completion flag is
 * two-way: the view model drives the layout, and the layout writes back through an inverse
 * listener.
 */
package com.lorvito.share.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewUnbindDeviceBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.share.BR;
import com.lorvito.share.viewmodel.ShareViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Owns the dirty mask, the reusable click listeners and the inverse listener, and maps each
 * observed view-model field to a local registration slot from 0 to 7 with a matching dirty bit.
 */
public class FragmentShareBindingImpl extends FragmentShareBinding  {

    /**
     * Describes which layouts are included and in which binding slots their bindings land, so
     * mapBindings can create and place them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 binding slots: views 0 to 14 come from tags, and 15 to 17 hold the included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) includes the unbind-device layout, whose binding goes into slot 17.
        sIncludes.setIncludes(0, 
            new String[] {"view_unbind_device"},
            new int[] {17},
            new int[] {R.layout.view_unbind_device});
        // The container in slot 1 includes the title bar layout, whose binding goes into slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"view_share_titlebar"},
            new int[] {15},
            new int[] {com.lorvito.share.R.layout.view_share_titlebar});
        // The loading container in slot 8 includes the loading/empty/retry layout, whose binding
        // goes into slot 16.
        sIncludes.setIncludes(8, 
            new String[] {"view_loading_empty_retry"},
            new int[] {16},
            new int[] {R.layout.view_loading_empty_retry});
        // Null means no views are looked up by id alone; every mapped view is reached through its
        // binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout rootContainer;
    /**
     * The bar of actions on selected files; its visibility follows viewModel.isSelectedHandler.
     */
    private final LinearLayout selectedOperateLayout;
    /**
     * Held only so its tag can be cleared; it hosts the included loading view.
     */
    private final FrameLayout loadingContainer;
    /**
     * This included binding is kept here rather than in the superclass, so this class must
     * register it with setContainedBinding and run its bindings itself.
     */
    private final ViewLoadingEmptyRetryBinding loadingEmptyRetry;
    // listeners
    private OnClickListenerImpl searchListenerImpl;
    /**
     * Each listener field is created lazily on the first bind with a non-null view model and then
     * reused, with only its target view model swapped.
     */
    private OnClickListenerImpl1 downloadToPhoneListenerImpl;
    private OnClickListenerImpl2 photoListenerImpl;
    private OnClickListenerImpl3 audioListenerImpl;
    private OnClickListenerImpl4 deleteFileListenerImpl;
    private OnClickListenerImpl5 videoListenerImpl;
    private OnClickListenerImpl6 saveToCloudDiskListenerImpl;
    private OnClickListenerImpl7 docsListenerImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener refreshCompleteAttrChanged = new InverseBindingListener() {
        // Runs when the refresh layout reports a change in its completion state, and copies that
        // state back into viewModel.refreshComplete.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshComplete.get()
            //         is viewModel.refreshComplete.set((boolean) refreshCompleteGet)
            boolean refreshCompleteGet = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ShareViewModel viewModel = mViewModel;
            // viewModel.refreshComplete
            ObservableBoolean viewModelRefreshComplete = null;
            // viewModel.refreshComplete != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;

            // The value is read from the view first, so the view stays the source of truth for
            // this direction of the binding.
            refreshCompleteGet = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model or no refreshComplete field, the value read from the view
            // is dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {

                viewModelRefreshComplete = viewModel.refreshComplete;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {

                    // Writing the new value notifies this binding again (slot 3, bit 0x8), which
                    // pushes the same value back to the layout in the next pass.
                    viewModelRefreshComplete.set(refreshCompleteGet);
                }
            }
        }
    };
    /**
     * Bit per source: 0x1 mIsShowTypeTab, 0x2 mShowListStyle, 0x4 isSelectedHandler, 0x8
     * refreshComplete, 0x20 items, 0x80 the view model itself, 0x100 full rebind. It starts with
     * every bit set, and the constructor narrows it to 0x100 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into 18 slots and hands them to the private constructor.
     */
    public FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local registration slots, matching the cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[2]
            , (ViewShareTitlebarBinding) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ViewUnbindDeviceBinding) bindings[17]
            );
        // Tags were used only to find views while mapping; clearing them frees the tag for other
        // uses.
        this.fileRootLl.setTag(null);
        this.llShareOperate.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.selectedOperateLayout = (LinearLayout) bindings[11];
        this.selectedOperateLayout.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[8];
        this.loadingContainer.setTag(null);
        this.loadingEmptyRetry = (ViewLoadingEmptyRetryBinding) bindings[16];
        // Makes the included loading binding follow this binding's lifecycle owner and rebind
        // scheduling.
        setContainedBinding(this.loadingEmptyRetry);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchTxt.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDocument.setTag(null);
        this.tvDownloadToPhone.setTag(null);
        this.tvPhoto.setTag(null);
        this.tvSaveToCloudDisk.setTag(null);
        this.tvShareOperateAudio.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because change callbacks and executeBindings can touch it
        // from different threads.
        synchronized(this) {
                // 0x100 is included in every bind mask in executeBindings, so this one bit makes
                // every section run, including the one that installs the inverse listener.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, because they keep their own dirty state.
        shareHomeTitleBar.invalidateAll();
        loadingEmptyRetry.invalidateAll();
        unbindDeviceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three included bindings still has
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareHomeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (loadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        if (unbindDeviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ShareViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ShareViewModel ViewModel) {
        // Moves the property-change listener in slot 7 from the old view model to the new one, so
        // later notifyChange calls on it set bit 0x80.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x181, 0x180, 0x182, 0x184, 0x188, 0x1a0), so
            // a new view model refreshes all of its derived views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so that their bindings stay tied to the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareHomeTitleBar.setLifecycleOwner(lifecycleOwner);
        loadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
        unbindDeviceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the object to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsShowTypeTab((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMShowListStyle((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectedHandler((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShareHomeTitleBar((ViewShareTitlebarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelItems((ObservableList<FilesResource>) object, fieldId);
            case 6 :
                return onChangeUnbindDeviceLayout((ViewUnbindDeviceBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((ShareViewModel) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty and returns true; a change to one
     * specific property id returns false and is ignored.
     */
    private boolean onChangeViewModelMIsShowTypeTab(ObservableBoolean ViewModelMIsShowTypeTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowListStyle(ObservableInt ViewModelMShowListStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedHandler(ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareHomeTitleBar(ViewShareTitlebarBinding ShareHomeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<FilesResource> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnbindDeviceLayout(ViewUnbindDeviceBinding UnbindDeviceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Set when the view model calls notifyChange; like setViewModel it marks bit 0x80, so every
     * field is read again.
     */
    private boolean onChangeViewModel(ShareViewModel ViewModel, int fieldId) {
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
        // Takes the mask and clears it inside one lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshCompleteGet = false;
        View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListenerImpl = null;
        int viewModelMShowListStyleGet = 0;
        ObservableBoolean viewModelMIsShowTypeTab = null;
        boolean viewModelMIsShowTypeTabGet = false;
        OnItemBind<FilesResource> viewModelOnItemBind = null;
        View.OnClickListener viewModelOnAudioClickAndroidViewViewOnClickListenerImpl3 = null;
        View.OnClickListener viewModelOnDocsClickAndroidViewViewOnClickListenerImpl7 = null;
        ObservableList<FilesResource> viewModelItems = null;
        boolean viewModelMShowListStyleGetInt1 = false;
        ObservableInt viewModelMShowListStyle = null;
        View.OnClickListener viewModelOnPhotoClickAndroidViewViewOnClickListenerImpl2 = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        View.OnClickListener viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListenerImpl6 = null;
        View.OnClickListener viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListenerImpl1 = null;
        int viewModelIsSelectedHandlerBooleanViewVISIBLEViewGONE = 0;
        LineManagers.LineManagerFactory viewModelMShowListStyleGetInt1LineManagersVertical = null;
        BindingRecyclerViewAdapter<FilesResource> viewModelAdapter = null;
        ObservableBoolean viewModelRefreshComplete = null;
        ObservableBoolean viewModelIsSelectedHandler = null;
        boolean viewModelIsSelectedHandlerGet = false;
        View.OnClickListener viewModelOnDeleteFileClickAndroidViewViewOnClickListenerImpl4 = null;
        int viewModelMIsShowTypeTabBooleanViewVISIBLEViewGONE = 0;
        LayoutManagers.LayoutManagerFactory viewModelMShowListStyleGetInt1LayoutManager = null;
        View.OnClickListener viewModelOnVideoClickAndroidViewViewOnClickListenerImpl5 = null;
        // Every derived local above starts at null, false or 0; with a null view model the views
        // get GONE, null listeners and a null adapter, item list and layout manager.
        ShareViewModel viewModel = mViewModel;

        // 0x1af covers every view-model bit plus 0x100; the title bar and unbind-device bits
        // (0x10, 0x40) are left out because they need no reads here.
        if ((dirtyFlags & 0x1afL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsShowTypeTab
                        viewModelMIsShowTypeTab = viewModel.mIsShowTypeTab;
                    }
                    // Registering with null drops any listener on the previous field, so an old
                    // ObservableBoolean can no longer mark this binding dirty.
                    updateRegistration(0, viewModelMIsShowTypeTab);


                    if (viewModelMIsShowTypeTab != null) {
                        // read viewModel.mIsShowTypeTab.get()
                        viewModelMIsShowTypeTabGet = viewModelMIsShowTypeTab.get();
                    }
                // Example: mIsShowTypeTab true gives View.VISIBLE for the type tab bar; false or
                // missing gives View.GONE.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelMIsShowTypeTabGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.mIsShowTypeTab.get() ? View.VISIBLE : View.GONE
                    viewModelMIsShowTypeTabBooleanViewVISIBLEViewGONE = ((viewModelMIsShowTypeTabGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The listeners are taken only when there is a view model; otherwise they stay null,
            // and the block at 481 clears every click listener.
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                    // read viewModel::onSearchClick
                    viewModelOnSearchClickAndroidViewViewOnClickListenerImpl = ((searchListenerImpl == null) ? (searchListenerImpl = new OnClickListenerImpl()) : searchListenerImpl).setValue(viewModel);
                    // read viewModel::onAudioClick
                    viewModelOnAudioClickAndroidViewViewOnClickListenerImpl3 = ((audioListenerImpl == null) ? (audioListenerImpl = new OnClickListenerImpl3()) : audioListenerImpl).setValue(viewModel);
                    // read viewModel::onDocsClick
                    viewModelOnDocsClickAndroidViewViewOnClickListenerImpl7 = ((docsListenerImpl == null) ? (docsListenerImpl = new OnClickListenerImpl7()) : docsListenerImpl).setValue(viewModel);
                    // read viewModel::onPhotoClick
                    viewModelOnPhotoClickAndroidViewViewOnClickListenerImpl2 = ((photoListenerImpl == null) ? (photoListenerImpl = new OnClickListenerImpl2()) : photoListenerImpl).setValue(viewModel);
                    // read viewModel::onSaveToCloudDiskClick
                    viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListenerImpl6 = ((saveToCloudDiskListenerImpl == null) ? (saveToCloudDiskListenerImpl = new OnClickListenerImpl6()) : saveToCloudDiskListenerImpl).setValue(viewModel);
                    // read viewModel::onDownloadToPhoneClick
                    viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListenerImpl1 = ((downloadToPhoneListenerImpl == null) ? (downloadToPhoneListenerImpl = new OnClickListenerImpl1()) : downloadToPhoneListenerImpl).setValue(viewModel);
                    // read viewModel::onDeleteFileClick
                    viewModelOnDeleteFileClickAndroidViewViewOnClickListenerImpl4 = ((deleteFileListenerImpl == null) ? (deleteFileListenerImpl = new OnClickListenerImpl4()) : deleteFileListenerImpl).setValue(viewModel);
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                    // read viewModel::onVideoClick
                    viewModelOnVideoClickAndroidViewViewOnClickListenerImpl5 = ((videoListenerImpl == null) ? (videoListenerImpl = new OnClickListenerImpl5()) : videoListenerImpl).setValue(viewModel);
            }
            // Example: mShowListStyle 1 gives a linear layout with vertical dividers; any other
            // value, such as 0 or 2, gives a 3-column grid with no divider.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShowListStyle
                        viewModelMShowListStyle = viewModel.mShowListStyle;
                    }
                    // Slot 1 watches the ObservableInt, so a switch between list and grid triggers
                    // only this section and the one at 495.
                    updateRegistration(1, viewModelMShowListStyle);


                    if (viewModelMShowListStyle != null) {
                        // read viewModel.mShowListStyle.get()
                        viewModelMShowListStyleGet = viewModelMShowListStyle.get();
                    }


                    // read viewModel.mShowListStyle.get() == 1
                    viewModelMShowListStyleGetInt1 = (viewModelMShowListStyleGet) == (1);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelMShowListStyleGetInt1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.mShowListStyle.get() == 1 ? LineManagers.vertical() : null
                    viewModelMShowListStyleGetInt1LineManagersVertical = ((viewModelMShowListStyleGetInt1) ? (LineManagers.vertical()) : (null));
                    // read viewModel.mShowListStyle.get() == 1 ? LayoutManagers.linear() : LayoutManagers.grid(3)
                    viewModelMShowListStyleGetInt1LayoutManager = ((viewModelMShowListStyleGetInt1) ? (LayoutManagers.linear()) : (LayoutManagers.grid(3)));
            }
            // isSelectedHandler true shows the selected-file action bar and false hides it with
            // GONE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedHandler
                        viewModelIsSelectedHandler = viewModel.isSelectedHandler;
                    }
                    updateRegistration(2, viewModelIsSelectedHandler);


                    if (viewModelIsSelectedHandler != null) {
                        // read viewModel.isSelectedHandler.get()
                        viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isSelectedHandler.get() ? View.VISIBLE : View.GONE
                    viewModelIsSelectedHandlerBooleanViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    // Slot 3 is the forward direction of the refresh flag; the reverse direction
                    // goes through the listener at 71.
                    updateRegistration(3, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                    }
            }
            // The items, the item binder and the adapter are read together because setAdapter at
            // 502 needs all three.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Only the item list is watched; replacing onItemBind or the adapter on the
                    // view model needs bit 0x80 or 0x100 to take effect.
                    updateRegistration(5, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // The type tab bar (slot 3) shows or hides with mIsShowTypeTab.
            this.llShareOperate.setVisibility(viewModelMIsShowTypeTabBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.selectedOperateLayout.setVisibility(viewModelIsSelectedHandlerBooleanViewVISIBLEViewGONE);
        }
        // Runs on a full rebind or a new view model: it passes the view model to the two included
        // bindings and rewires every click handler and the load-more listener.
        if ((dirtyFlags & 0x180L) != 0) {

            this.loadingEmptyRetry.setViewModel(viewModel);
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            this.searchTxt.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListenerImpl);
            this.shareHomeTitleBar.setViewModel(viewModel);
            this.tvDelete.setOnClickListener(viewModelOnDeleteFileClickAndroidViewViewOnClickListenerImpl4);
            this.tvDocument.setOnClickListener(viewModelOnDocsClickAndroidViewViewOnClickListenerImpl7);
            this.tvDownloadToPhone.setOnClickListener(viewModelOnDownloadToPhoneClickAndroidViewViewOnClickListenerImpl1);
            this.tvPhoto.setOnClickListener(viewModelOnPhotoClickAndroidViewViewOnClickListenerImpl2);
            this.tvSaveToCloudDisk.setOnClickListener(viewModelOnSaveToCloudDiskClickAndroidViewViewOnClickListenerImpl6);
            this.tvShareOperateAudio.setOnClickListener(viewModelOnAudioClickAndroidViewViewOnClickListenerImpl3);
            this.tvVideo.setOnClickListener(viewModelOnVideoClickAndroidViewViewOnClickListenerImpl5);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The fully qualified name keeps this recycler-view adapter helper apart from the
            // imported refresh-layout ViewAdapter of the same name.
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, viewModelMShowListStyleGetInt1LineManagersVertical);
            // The layout manager and the divider are set in the same pass, so a list/grid switch
            // never pairs a grid with the linear divider.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelMShowListStyleGetInt1LayoutManager);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The item binder is wrapped into an item binding, and the view model's adapter
            // receives the items; item ids and the view holder factory are left as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Pushes refreshComplete into the layout; the layout's change then runs the inverse
            // listener, which writes the same value back.
            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The inverse listener is a fixed field, so it is installed only on a full rebind
            // (0x100).
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshCompleteAttrChanged);
        }
        // The included bindings run last, so they use the view model that was passed to them at
        // 483 and 486 in this same pass.
        executeBindingsOn(shareHomeTitleBar);
        executeBindingsOn(loadingEmptyRetry);
        executeBindingsOn(unbindDeviceLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model this click is sent to; it is replaced on each rebind, so the listener
         * always targets the current view model.
         */
        private ShareViewModel value;
        public OnClickListenerImpl setValue(ShareViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener receives null and the
            // click handler is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click, along with the tapped view, to the view model's search handler.
            this.value.onSearchClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ShareViewModel value;
        /**
         * Same pattern as OnClickListenerImpl: store the target view model and return null when
         * there is none.
         */
        public OnClickListenerImpl1 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the download-to-phone handler of the current view model.
            this.value.onDownloadToPhoneClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ShareViewModel value;
        public OnClickListenerImpl2 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the photo handler; the photo button is the only view wired to
            // this listener.
            this.value.onPhotoClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ShareViewModel value;
        public OnClickListenerImpl3 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the audio handler; tvShareOperateAudio is the only view wired to
            // it.
            this.value.onAudioClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ShareViewModel value;
        public OnClickListenerImpl4 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the delete-file handler; tvDelete is the only view wired to it.
            this.value.onDeleteFileClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private ShareViewModel value;
        public OnClickListenerImpl5 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the video handler of the current view model.
            this.value.onVideoClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private ShareViewModel value;
        public OnClickListenerImpl6 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the save-to-cloud-disk handler; tvSaveToCloudDisk is the only
            // view wired to it.
            this.value.onSaveToCloudDiskClick(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private ShareViewModel value;
        public OnClickListenerImpl7 setValue(ShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Sends the click to the documents handler; tvDocument is the only view wired to it.
            this.value.onDocsClick(arg0);
        }
    }
}
