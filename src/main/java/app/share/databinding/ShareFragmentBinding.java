/*
 * Binds a ShareViewModel to the share screen through Android data binding. It unpacks the layout's
 * views and included sub-bindings once, watches the view model's observable fields and pushes
 * their values into the views. Each watched observable sits in a numbered registration slot, and
 * its change notification goes through onFieldChange to a handler that sets one bit in
 * mDirtyFlags. executeBindings then takes and clears those bits and reruns only the blocks whose
 * masks overlap them. Until setViewModel supplies a view model, every bind writes nulls, zeros and
 * falses. Click listener stubs are cached across binds and repointed at the current view model.
 */
package app.share.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.databinding.DeviceStatusBinding;
import app.databinding.DeviceUnbindBaseBinding;
import binding.ItemBinding2;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Concrete binding. The typed views and included bindings are filled in through ShareBinding's
 * constructor, while this class adds three container views, the slot-16 include and the click
 * stubs.
 */
public class ShareFragmentBinding extends ShareBinding {

    /**
     * Tells mapBindings which layouts are included under which tagged parent, and which slot of
     * the bindings array each include's binding takes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click stubs are created lazily. executeBindings reuses each instance and only swaps its
     * value field, so rebinding to a new view model allocates no new listeners.
     */
    public DownloadToPhoneClickListener mDownloadToPhoneClickListener;
    public PhotoClickListener mPhotoClickListener;
    public AudioClickListener mAudioClickListener;
    public DeleteFileClickListener mDeleteFileClickListener;
    public VideoClickListener mVideoClickListener;
    public SaveToCloudDiskClickListener mSaveToCloudDiskClickListener;
    public DocsClickListener mDocsClickListener;
    public SearchClickListener mSearchClickListener;
    /**
     * These are the touch and scroll listeners most recently added to recyclerView. They are kept
     * so the next bind can remove exactly those before adding the view model's current ones;
     * otherwise each view-model swap would leave older listeners attached.
     */
    private DragSelectTouchListener mBoundDragSelectTouchListener;
    private RecyclerView.OnScrollListener mBoundOnScrollListener;
    // writes the refresh layout's refresh-complete state back into viewModel.isLoading
    public InverseBindingListener mViewModelIsLoadingAndroidDatabindingInverseBindingListener = new InverseBindingListener() {
        // This is a no-op while no view model is bound or its isLoading is null, so an early
        // callback from the refresh layout is dropped instead of throwing.
        @Override
        public void onChange() {
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = ShareFragmentBinding.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(refreshComplete);
                }
            }
        }
    };
    /**
     * There is one bit per registration slot: 0x1 through 0x800 are slots 0 to 11 in the same
     * order as onFieldChange's cases, and 0x1000 means rebind everything. The constructor's
     * invalidateAll replaces the initial -1 with 0x1000 before the first bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final FrameLayout mboundView8;
    /**
     * This is the binding of the layout included at slot 16. Like the other included bindings, its
     * view model and lifecycle owner are passed down by hand in this class.
     */
    @Nullable
    public final BgLoadingDialogBinding mboundView161;

    static {
        // There are 21 slots: 0 to 14 are tagged views in the layout, 15 to 18 are included
        // layouts, and 19 and 20 are views found only by id. The same count is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Two layouts are included directly under the root view (slot 0) and land in slots 17 and
        // 18. The three parallel arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[]{"view_unbind_device", "view_device_reconnect"},
            new int[]{17, 18},
            new int[]{com.lorvito.library.R.layout.view_unbind_device, R.layout.view_device_reconnect});
        sIncludes.setIncludes(1, 
            new String[]{"view_share_titlebar"}, 
            new int[]{15}, 
            new int[]{com.lorvito.share.R.layout.view_share_titlebar});
        sIncludes.setIncludes(8, 
            new String[]{"view_loading_empty_retry"}, 
            new int[]{16}, 
            new int[]{com.lorvito.library.R.layout.view_loading_empty_retry});
        // These views have an id but no binding expression, and mapBindings still records them
        // into slots 19 and 20 so the constructor can hand them on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.share.R.id.iv_share_title_menu, 19);
        sViewsWithIds.put(com.lorvito.share.R.id.tv_more, 20);
    }

    /**
     * mapBindings walks the inflated root once and returns the 21-slot array that the private
     * constructor unpacks by index.
     */
    public ShareFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShareFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local field count, matching registration slots 0 to 11 used by
        // updateRegistration and onFieldChange. The array indices below must agree with sIncludes
        // and sViewsWithIds, or a cast will fail at inflation.
        super(bindingComponent, root, 12
                , (DeviceStatusBinding) bindings[18]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[10]
                , (SmartRefreshLayout) bindings[9]
                , (TextView) bindings[2]
                , (ShareHeaderBinding) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (DeviceUnbindBaseBinding) bindings[17]
                );
        // Clearing the tags that mapBindings used to locate these views returns the tag to
        // ordinary use. Included bindings and id-only views are not touched here.
        this.bottomLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView161 = (BgLoadingDialogBinding) bindings[16];
        // Registers the slot-16 binding as a child of this one, so data binding treats it as part
        // of this hierarchy.
        setContainedBinding(this.mboundView161);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        this.tipsText.setTag(null);
        this.tag1Text.setTag(null);
        this.tag3Text.setTag(null);
        this.tagText4.setTag(null);
        this.tagText5.setTag(null);
        this.shareText.setTag(null);
        // Links the root view to this binding. invalidateAll then marks everything dirty and
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This sets, rather than ORs, the full-rebind bit. 0x1000 is present in every mask
        // executeBindings tests, so that single bit reruns every read and write block.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated separately
        // or it would not redraw.
        includedEmpty.invalidateAll();
        mboundView161.invalidateAll();
        includedTitleBar.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are non-zero or any of the four included bindings
        // has unflushed changes. The lock covers only the read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 113 is handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShareViewModel viewModel) {
        // Moves slot 11's listener onto the new view model and drops the one on the old view
        // model, so later notifications from it reach onFieldChange case 11.
        updateRegistration(11, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x800 is in every mask that reads from the view model, so a swap refreshes all
            // view-model-driven blocks, for example 0x1804 (select-mode visibility) and 0x1800
            // (listener wiring).
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagates the owner to all four included bindings, so their own observation follows the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
        this.mboundView161.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the observable was registered.
        // Slots 3, 5 and 9 belong to included bindings; their bits 0x8, 0x20 and 0x200 appear in
        // no mask in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing(fieldId);
            case 1 :
                return onChangeViewModelViewMode(fieldId);
            case 2 :
                return onChangeViewModelSelectionMode(fieldId);
            case 3 :
                return onChangeIncDeviceReconnect(fieldId);
            case 4 :
                return onChangeViewModelIsLoading(fieldId);
            case 5 :
                return onChangeIncTitlebar(fieldId);
            case 6 :
                return onChangeViewModelPageIndex(fieldId);
            case 7 :
                return onChangeViewModelItems(fieldId);
            case 8 :
                return onChangeViewModelNoMoreData(fieldId);
            case 9 :
                return onChangeIncUnbindDevice(fieldId);
            case 10 :
                return onChangeViewModelIsLoadMoreEnabled(fieldId);
            case 11 :
                return onChangeViewModel(fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * fieldId 0 is the id an observable field sends when its whole value is set. Only that id
     * marks the bit and returns true, which lets data binding schedule a rebind. Each handler
     * below follows this pattern with its own bit.
     */
    public final boolean onChangeViewModelIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectionMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncDeviceReconnect(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncTitlebar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncUnbindDevice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoadMoreEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the view model itself. Its bit 0x800 is shared by every view-model block, so a
     * whole-object notification from the view model rereads all of its fields.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives while views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model instance.
        ShareViewModel viewModel = this.viewModel;
        // Locals start as null, 0 or false. With a null view model they keep those defaults and
        // are still written out, which detaches listeners and hides the toggled views.
        RecyclerView.OnScrollListener viewModelMOnScrollListener = null;
        DeleteFileClickListener viewModelOnDeleteFileClick = null;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        ItemBinding2<FilesResource> viewModelOnItemBind = null;
        VideoClickListener viewModelOnVideoClick = null;
        DocsClickListener viewModelOnDocsClick = null;
        int viewModelSelectionModeViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingGet = false;
        LineManagers.LineManagerFactory viewModelViewModeItemTouchHandler = null;
        LayoutManagers.LayoutManagerFactory viewModelViewModeItemViewBinding = null;
        int viewModelPageIndexGet = 0;
        boolean viewModelIsLoadMoreEnabledGet = false;
        SearchClickListener viewModelOnSearchClick = null;
        PhotoClickListener viewModelOnPhotoClick = null;
        DownloadToPhoneClickListener viewModelOnDownloadToPhoneClick = null;
        PositionTrackingAdapter viewModelAdapter = null;
        DragSelectTouchListener viewModelMDragSelectTouchListener = null;
        SaveToCloudDiskClickListener viewModelOnSaveToCloudDiskClick = null;
        int viewModelIsRefreshingViewVISIBLEViewGONE = 0;
        ObservableList viewModelItems = null;
        AudioClickListener viewModelOnAudioClick = null;
        boolean viewModelNoMoreDataGet = false;

        // 0x1dd7 is the union of every bit that drives a read from the view model plus 0x1000. A
        // pass triggered only by 0x8, 0x20 or 0x200 skips all reads and just flushes the included
        // bindings.
        if ((dirtyFlags & 0x1dd7L) != 0) {
            // Runs on a new view model or a full rebind. Each stub is made on first use and then
            // only repointed; with a null view model this block is skipped and the null locals
            // later detach every click listener.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                viewModelOnSearchClick = mSearchClickListener;
                if (viewModelOnSearchClick == null) {
                    viewModelOnSearchClick = new SearchClickListener();
                    mSearchClickListener = viewModelOnSearchClick;
                }
                viewModelOnSearchClick.value = viewModel;
                viewModelOnDownloadToPhoneClick = mDownloadToPhoneClickListener;
                if (viewModelOnDownloadToPhoneClick == null) {
                    viewModelOnDownloadToPhoneClick = new DownloadToPhoneClickListener();
                    mDownloadToPhoneClickListener = viewModelOnDownloadToPhoneClick;
                }
                viewModelOnDownloadToPhoneClick.value = viewModel;
                viewModelOnPhotoClick = mPhotoClickListener;
                if (viewModelOnPhotoClick == null) {
                    viewModelOnPhotoClick = new PhotoClickListener();
                    mPhotoClickListener = viewModelOnPhotoClick;
                }
                viewModelOnPhotoClick.value = viewModel;
                viewModelMOnScrollListener = viewModel.mOnScrollListener;
                viewModelOnAudioClick = mAudioClickListener;
                if (viewModelOnAudioClick == null) {
                    viewModelOnAudioClick = new AudioClickListener();
                    mAudioClickListener = viewModelOnAudioClick;
                }
                viewModelOnAudioClick.value = viewModel;
                viewModelOnDeleteFileClick = mDeleteFileClickListener;
                if (viewModelOnDeleteFileClick == null) {
                    viewModelOnDeleteFileClick = new DeleteFileClickListener();
                    mDeleteFileClickListener = viewModelOnDeleteFileClick;
                }
                viewModelOnDeleteFileClick.value = viewModel;
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                viewModelOnVideoClick = mVideoClickListener;
                if (viewModelOnVideoClick == null) {
                    viewModelOnVideoClick = new VideoClickListener();
                    mVideoClickListener = viewModelOnVideoClick;
                }
                viewModelOnVideoClick.value = viewModel;
                viewModelOnSaveToCloudDiskClick = mSaveToCloudDiskClickListener;
                if (viewModelOnSaveToCloudDiskClick == null) {
                    viewModelOnSaveToCloudDiskClick = new SaveToCloudDiskClickListener();
                    mSaveToCloudDiskClickListener = viewModelOnSaveToCloudDiskClick;
                }
                viewModelOnSaveToCloudDiskClick.value = viewModel;
                viewModelOnDocsClick = mDocsClickListener;
                if (viewModelOnDocsClick == null) {
                    viewModelOnDocsClick = new DocsClickListener();
                    mDocsClickListener = viewModelOnDocsClick;
                }
                viewModelOnDocsClick.value = viewModel;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRootObservable: the type tabs show at the share root only
                    viewModelIsRefreshing = viewModel.isRootObservable;
                }
                // Registration runs even when the observable is null, which releases a listener
                // still attached to the previous view model's field in slot 0.
                updateRegistration(0, viewModelIsRefreshing);
                boolean viewModelIsRefreshingGet = false;
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsRefreshingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModelIsRefreshingGet ? View.VISIBLE : View.GONE
                    viewModelIsRefreshingViewVISIBLEViewGONE = ((viewModelIsRefreshingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A null viewMode counts as 0. For example, viewMode 1 gives a linear layout manager
            // with a vertical line decoration, while 2, 0 or no view model gives grid(3) with no
            // decoration.
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableInt viewModelViewMode = null;
                if (viewModel != null) {
                    // read viewModel.viewMode
                    viewModelViewMode = viewModel.viewMode;
                }
                updateRegistration(1, viewModelViewMode);
                    // read 1 == viewModel.viewMode.get()
                    boolean viewModelViewModeGetValueOne = (1) == (viewModelViewMode != null ? viewModelViewMode.get() : 0);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelViewModeGetValueOne) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModelViewModeGetValueOne ? new ItemTouchHandler() : null
                    viewModelViewModeItemTouchHandler = ((viewModelViewModeGetValueOne) ? (LineManagers.vertical()) : (null));
                    // read viewModelViewModeGetValueOne ? new SingleItemViewBinding() : new MultiItemViewBinding(3)
                    viewModelViewModeItemViewBinding = ((viewModelViewModeGetValueOne) ? (LayoutManagers.linear()) : (LayoutManagers.grid(3)));
            }
            // isSelectMode true makes mboundView11 VISIBLE; false or a null field makes it GONE.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean viewModelSelectionMode = null;
                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelSelectionMode = viewModel.isSelectMode;
                }
                updateRegistration(2, viewModelSelectionMode);
                boolean viewModelSelectionModeGet = false;
                if (viewModelSelectionMode != null) {
                    viewModelSelectionModeGet = viewModelSelectionMode.get();
                }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelSelectionModeGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModelSelectionModeGet ? View.VISIBLE : View.GONE
                    viewModelSelectionModeViewVISIBLEViewGONE = ((viewModelSelectionModeGet) ? (View.VISIBLE) : (View.GONE));
            }
            // isLoading feeds setRefreshComplete, and the inverse listener writes the layout's
            // state back into the same field, so the value round-trips between view and view
            // model.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                updateRegistration(4, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            // pageIndex is handed to setAutoRefresh; a missing field or view model passes 0.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt viewModelPageIndex = null;
                if (viewModel != null) {
                    // read viewModel.pageIndex
                    viewModelPageIndex = viewModel.pageIndex;
                }
                updateRegistration(6, viewModelPageIndex);
                if (viewModelPageIndex != null) {
                    viewModelPageIndexGet = viewModelPageIndex.get();
                }
            }
            // items, onItemBind and adapter are read together because setAdapter needs all three.
            // Only items is registered, so a replaced onItemBind or adapter is seen only on a
            // 0x800 or 0x1000 pass.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                updateRegistration(7, viewModelItems);
            }
            // noMoreData drives both no-more-data setters on the refresh layout; a null field
            // passes false to both.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean viewModelNoMoreData = null;
                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelNoMoreData = ((BaseRefreshRecyclerViewModel) viewModel).noMoreData;
                }
                updateRegistration(8, viewModelNoMoreData);
                if (viewModelNoMoreData != null) {
                    viewModelNoMoreDataGet = viewModelNoMoreData.get();
                }
            }
            // isLoadMoreEnabled becomes the refresh layout's enabled state, so false or no view
            // model disables it.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean viewModelIsLoadMoreEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isLoadMoreEnabled
                    viewModelIsLoadMoreEnabled = viewModel.isLoadMoreEnabled;
                }
                updateRegistration(10, viewModelIsLoadMoreEnabled);
                if (viewModelIsLoadMoreEnabled != null) {
                    viewModelIsLoadMoreEnabledGet = viewModelIsLoadMoreEnabled.get();
                }
            }
        }
        // In the write phase, each block repeats its read mask, so a view is touched only when its
        // source value could have changed in this pass.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.emptyLayout.setVisibility(viewModelIsRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView11.setVisibility(viewModelSelectionModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The slot-16 and includedEmpty bindings receive the view model here; their own
            // executeBindings runs at the end of this method.
            this.mboundView161.setViewModel(viewModel);
            // Removes the previously added listeners before adding the new ones. The remembered
            // fields are updated between the two steps, so the next pass removes what is added
            // here.
            this.recyclerView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            this.recyclerView.removeOnScrollListener(mBoundOnScrollListener);
            mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            mBoundOnScrollListener = viewModelMOnScrollListener;
            this.recyclerView.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            this.recyclerView.addOnScrollListener(viewModelMOnScrollListener);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            // Pairs views with click stubs. Each view gets the stub for one view-model action, or
            // null when no view model is bound.
            this.titleText.setOnClickListener(viewModelOnSearchClick);
            this.includedEmpty.setViewModel(viewModel);
            this.tagText.setOnClickListener(viewModelOnDeleteFileClick);
            this.tipsText.setOnClickListener(viewModelOnDocsClick);
            this.tag1Text.setOnClickListener(viewModelOnDownloadToPhoneClick);
            this.tag3Text.setOnClickListener(viewModelOnPhotoClick);
            this.tagText4.setOnClickListener(viewModelOnSaveToCloudDiskClick);
            this.tagText5.setOnClickListener(viewModelOnAudioClick);
            this.shareText.setOnClickListener(viewModelOnVideoClick);
        }
        // The decoration and layout manager both follow viewMode, switching the list between one
        // column with line decoration and a three-column grid.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setItemDecoration(this.recyclerView, viewModelViewModeItemTouchHandler);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelViewModeItemViewBinding);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Rebuilds the adapter binding from the view model's item list, item-binding callback
            // and adapter instance, wrapping onItemBind with toItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.refreshLayout.setEnabled(viewModelIsLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        // Only a full rebind (0x1000) attaches the inverse listener. It need not follow view-model
        // swaps because it reads this.viewModel each time it fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            AppUtils.setRefreshCompleteListener(this.refreshLayout, mViewModelIsLoadingAndroidDatabindingInverseBindingListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            AppUtils.setAutoRefresh(this.refreshLayout, viewModelPageIndexGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The same no-more-data value is pushed through both setters, so the layout's two
            // no-more-data states stay in step.
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            refreshLayout.setMVVMNoMoreData(viewModelNoMoreDataGet);
            refreshLayout.setNoMoreData(viewModelNoMoreDataGet);
        }
        // Flushes the included bindings in the same pass, after their view models were set above,
        // so they show the current view model together with this binding.
        executeBindingsOn(includedEmpty);
        executeBindingsOn(mboundView161);
        executeBindingsOn(includedTitleBar);
        executeBindingsOn(includedHeader);
    }
    // Listener Stub Implementations
    public static class AudioClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the stub is attached. onClick dereferences it directly,
         * and the stub is attached only while a view model is bound; this one is wired to
         * tagText5.
         */
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onAudioClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onDeleteFileClick and is attached to tagText.
     */
    public static class DeleteFileClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onDeleteFileClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onPhotoClick and is attached to tag3Text.
     */
    public static class PhotoClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onPhotoClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onDocsClick and is attached to tipsText.
     */
    public static class DocsClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onDocsClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onVideoClick and is attached to shareText.
     */
    public static class VideoClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onVideoClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSearchClick and is attached to titleText.
     */
    public static class SearchClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onDownloadToPhoneClick and is attached to tag1Text.
     */
    public static class DownloadToPhoneClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onDownloadToPhoneClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSaveToCloudDiskClick and is attached to tagText4.
     */
    public static class SaveToCloudDiskClickListener implements View.OnClickListener {
        public ShareViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onSaveToCloudDiskClick(arg0); 
        }
    }
    // End Listener Stub Implementations
}
