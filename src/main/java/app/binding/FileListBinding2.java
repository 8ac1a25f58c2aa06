/*
 * Binds a FileViewModel to the file list screen by locating the views and five included layouts,
 * observing the view model's observable fields, and pushing their values into the RecyclerView,
 * refresh layout, text views and includes. A change arrives through onFieldChange, which sets one
 * bit in mDirtyFlags; a rebind then runs executeBindings, which snapshots and clears those bits
 * and updates only the views whose masks match. Bit 0x1000 (view model replaced) and bit 0x4000
 * (invalidateAll) appear in nearly every mask, so either one refreshes almost everything. The
 * included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package app.binding;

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
import com.lorvito.cloud.BR;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

import app.adapter2.PositionTrackingAdapter;
import app.decoration.ItemTouchHandler;
import binding.ItemBinding2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.databinding.BottomWindowBinding;
import app.databinding.DeviceStatusBinding;
import app.databinding.DeviceUnbindBaseBinding;

public class FileListBinding2 extends FileListBinding {

    // Writes the refresh-complete state of the refresh layout back into the view model
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel model = mViewModel;
            boolean hasModel = !(model == null);
            if (hasModel) {
                ObservableBoolean loading = model.isLoading;
                boolean hasLoading = !(loading == null);

                if (hasLoading) {
                    loading.set(refreshComplete);
                }
            }
        }
    };

    /**
     * Forwards clicks to whatever view model is held in viewModel. executeBindings creates one
     * instance lazily, keeps it in searchClickListener and reassigns viewModel on each 0x5000
     * pass, so the same listener object survives a view model swap; it is attached to emptyText.
     */
    public static class SearchClickListener implements View.OnClickListener {
        public FileViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onSearchClick(v);
        }
    }

    /**
     * Same lazy, reused pattern as SearchClickListener, forwarding to onPhotoClick; attached to
     * sortText.
     */
    public static class PhotoClickListener implements View.OnClickListener {
        public FileViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onPhotoClick(v);
        }
    }

    /**
     * Same pattern, forwarding to onAudioClick; attached to titleText.
     */
    public static class AudioClickListener implements View.OnClickListener {
        public FileViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onAudioClick(v);
        }
    }

    /**
     * Same pattern, forwarding to onVideoClick; attached to countText.
     */
    public static class VideoClickListener implements View.OnClickListener {
        public FileViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onVideoClick(v);
        }
    }

    /**
     * Same pattern, forwarding to onDocsClick; attached to pathText.
     */
    public static class DocsClickListener implements View.OnClickListener {
        public FileViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onDocsClick(v);
        }
    }

    /**
     * Describes which layouts are included where, keyed by the index of the parent view in the
     * bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public PhotoClickListener photoClickListener;
    public AudioClickListener audioClickListener;
    public VideoClickListener videoClickListener;
    public DocsClickListener docsClickListener;
    public SearchClickListener searchClickListener;
    /**
     * Holds the listeners last added to recyclerView, so the next 0x5000 pass can remove exactly
     * those before adding the view model's current ones.
     */
    private DragSelectTouchListener boundDragSelectTouchListener;
    private RecyclerView.OnScrollListener boundScrollListener;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). Bits 0x1
     * through 0x2000 correspond to local field ids 0 through 13, and 0x4000 means a full
     * invalidation. The -1 starting value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout unbindContainer;
    @NonNull
    public final FrameLayout emptyRetryContainer;

    static {
        // Seventeen slots, matching the 17-entry array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);

        // bindings[0], which becomes unbindContainer, includes the unbind and reconnect views at
        // indexes 14 and 15.
        sIncludes.setIncludes(0,
                new String[]{"view_unbind_device", "view_device_reconnect"},
                new int[]{14, 15},
                new int[]{com.lorvito.library.R.layout.view_unbind_device, com.lorvito.library.R.layout.view_device_reconnect});

        // bindings[1] includes the title bar at index 11 and the share bottom window at index 13.
        sIncludes.setIncludes(1,
                new String[]{"view_file_titlebar", "view_share_file_bottom_window"},
                new int[]{11, 13},
                new int[]{com.lorvito.file.R.layout.view_file_titlebar, com.lorvito.library.R.layout.view_share_file_bottom_window});

        // bindings[8], which becomes emptyRetryContainer, includes the loading/empty/retry view at
        // index 12.
        sIncludes.setIncludes(8,
                new String[]{"view_loading_empty_retry"},
                new int[]{12},
                new int[]{com.lorvito.library.R.layout.view_loading_empty_retry});

        sViewsWithIds = new SparseIntArray();
        // Maps the share title menu icon to index 16, which the private constructor casts to
        // ImageView.
        sViewsWithIds.put(com.lorvito.file.R.id.iv_share_title_menu, 16);
    }

    /**
     * mapBindings walks root and fills a 17-entry array indexed by the numbers used in sIncludes
     * and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FileListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FileListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the local field count, which matches the ids 0 to 13 dispatched in onFieldChange.
        // The casts depend on each index holding the view or include type listed in the static
        // block.
        super(bindingComponent, root, 14
                , (BottomWindowBinding) bindings[13]
                , (DeviceStatusBinding) bindings[15]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[10]
                , (SmartRefreshLayout) bindings[9]
                , (TextView) bindings[2]
                , (FileInfoBindingBase) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (DeviceUnbindBaseBinding) bindings[14]
                , (BgLoadingDialogBinding) bindings[12]
        );
        // Clears the binding tags that mapBindings relied on to find these views, now that they
        // have been located.
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.unbindContainer = (FrameLayout) bindings[0];
        this.unbindContainer.setTag(null);
        this.emptyRetryContainer = (FrameLayout) bindings[8];
        this.emptyRetryContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.pathText.setTag(null);
        this.sortText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then schedules the first full
        // bind, so no view stays unbound after construction.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Nearly every mask tested in executeBindings
            // contains 0x4000, so this bit alone is enough to run almost every section.
            mDirtyFlags = 0x4000L;
        }
        // The includes are invalidated before requestRebind so their own pending work is in place
        // when this binding executes them.
        includeEmpty.invalidateAll();
        includeNavigation.invalidateAll();
        titleBar.invalidateAll();
        includeToolbar.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any own bit is set or any of the five includes still has pending
        // bindings. The lock covers only the read of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeNavigation.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted and it is routed to setViewModel. Any other id returns
        // false so the caller knows the variable was not set here. A variable that is not a
        // FileViewModel fails at the cast.
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((FileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FileViewModel viewModel) {
        // Registers the view model itself as local field 12, so its own change notifications reach
        // onChangeViewModel. A null view model is accepted; executeBindings then clears the
        // listeners and falls back to default values.
        updateRegistration(12, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1000 is part of every view-model-driven mask, so replacing the model re-reads
            // all of its fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        // The owner is forwarded to every include so that their lifecycle-aware bindings follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycle_owner);
        includeEmpty.setLifecycleOwner(lifecycle_owner);
        includeNavigation.setLifecycleOwner(lifecycle_owner);
        titleBar.setLifecycleOwner(lifecycle_owner);
        includeToolbar.setLifecycleOwner(lifecycle_owner);
        includeBottom.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the given local field id to the handler that sets bit 1 << id; for
        // example, id 5 sets 0x20. An unknown id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeUnbindVisible(fieldId);
            case 1:
                return onChangeSortOrder(fieldId);
            case 2:
                return onChangeDeviceState(fieldId);
            case 3:
                return onChangeShareBottomWindow(fieldId);
            case 4:
                return onChangeRefreshing(fieldId);
            case 5:
                return onChangeLoadingState(fieldId);
            case 6:
                return onChangeReconnectView(fieldId);
            case 7:
                return onChangeItems(fieldId);
            case 8:
                return onChangeNoMoreData(fieldId);
            case 9:
                return onChangeEmptyRetry(fieldId);
            case 10:
                return onChangeTitleBar(fieldId);
            case 11:
                return onChangeEnabled(fieldId);
            case 12:
                return onChangeViewModel(fieldId);
            case 13:
                return onChangeBottomInclude(fieldId);
        }
        return false;
    }

    public final boolean onChangeUnbindVisible(int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object change that an observable field
        // sends. It sets its bit under the lock and returns true; any other property id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSortOrder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDeviceState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShareBottomWindow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRefreshing(int fieldId) {
        // Bit 0x10 is the isLoading field registered as local field 4; it feeds
        // setRefreshComplete.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeReconnectView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItems(int fieldId) {
        // Bit 0x80 is the items list registered as local field 7, so any change to the list
        // re-runs setAdapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoMoreData(int fieldId) {
        // Bit 0x100 is the isRefreshing field registered as local field 8; it feeds the
        // no-more-data flags of the refresh layout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyRetry(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(int fieldId) {
        // Bit 0x800 is isLoadMoreEnabled, registered as local field 11; it drives
        // refreshLayout.setEnabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBottomInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and is applied in a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs at the same
        // time.
        FileViewModel viewModel = this.mViewModel;

        int viewModelIsRootLevelViewVISIBLEViewGONE;
        boolean viewModelIsLoading;
        ItemBinding2<FilesResource> viewModelOnItemBind;
        AudioClickListener audioClickListener;
        PositionTrackingAdapter viewModelAdapter;
        int viewModelIsSelectingViewVISIBLEViewGONE;
        int viewModelPageIndex;
        DragSelectTouchListener viewModelMDragSelectTouchListener;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        PhotoClickListener photoClickListener;
        ItemTouchHandler itemTouchHandler;
        RecyclerView.OnScrollListener viewModelMOnScrollListener;
        LayoutManagers.LayoutManagerFactory layoutFactory;
        boolean viewModelIsLoadMoreEnabled;
        ObservableList viewModelItems;
        SearchClickListener searchClickListener;
        DocsClickListener docsClickListener;
        VideoClickListener videoClickListener;
        boolean viewModelIsRefreshing;

        // 0x59b7 is the union of every bit tested below (0x1, 0x2, 0x4, 0x10, 0x20, 0x80, 0x100,
        // 0x800, 0x1000, 0x4000). Example: when only isSelecting changes, the flags are 0x4, which
        // passes this test and the 0x5004 section but not the 0x5000 one, so the listeners are
        // left alone.
        if ((dirtyFlags & 0x59b7L) != 0) {
            // The click listeners are created once and only their viewModel is refreshed. A null
            // view model makes all of them null, so the views lose their listeners in the apply
            // step.
            if ((dirtyFlags & 0x5000L) != 0 && viewModel != null) {
                viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                searchClickListener = this.searchClickListener;
                if (searchClickListener == null) {
                    searchClickListener = new SearchClickListener();
                    this.searchClickListener = searchClickListener;
                }
                searchClickListener.viewModel = viewModel;
                photoClickListener = this.photoClickListener;
                if (photoClickListener == null) {
                    photoClickListener = new PhotoClickListener();
                    this.photoClickListener = photoClickListener;
                }
                photoClickListener.viewModel = viewModel;
                viewModelMOnScrollListener = viewModel.mOnScrollListener;
                audioClickListener = this.audioClickListener;
                if (audioClickListener == null) {
                    audioClickListener = new AudioClickListener();
                    this.audioClickListener = audioClickListener;
                }
                audioClickListener.viewModel = viewModel;
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                videoClickListener = this.videoClickListener;
                if (videoClickListener == null) {
                    videoClickListener = new VideoClickListener();
                    this.videoClickListener = videoClickListener;
                }
                videoClickListener.viewModel = viewModel;
                docsClickListener = this.docsClickListener;
                if (docsClickListener == null) {
                    docsClickListener = new DocsClickListener();
                    this.docsClickListener = docsClickListener;
                }
                docsClickListener.viewModel = viewModel;
            } else {
                viewModelMDragSelectTouchListener = null;
                searchClickListener = null;
                viewModelMOnScrollListener = null;
                audioClickListener = null;
                viewModelRefreshLoadMoreListener = null;
                videoClickListener = null;
                photoClickListener = null;
                docsClickListener = null;
            }

            if ((dirtyFlags & 0x5001L) != 0) {
                ObservableBoolean viewModelIsRootLevel1 = null;
                if (viewModel != null) {
                    // read viewModel.isRootLevel
                    viewModelIsRootLevel1 = viewModel.isRootLevel;
                }
                // Registering the value read from the current model, even when it is null,
                // replaces the old registration for id 0. After a view model swap, the old model's
                // field no longer triggers rebinds.
                updateRegistration(0, viewModelIsRootLevel1);

                boolean viewModelIsRootLevel = false;
                if (viewModelIsRootLevel1 != null) {
                    // read viewModel.isRootLevel.get()
                    viewModelIsRootLevel = viewModelIsRootLevel1.get();
                }
                if ((dirtyFlags & 0x5001L) != 0) {
                    if (viewModelIsRootLevel) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.isRootLevel.get() ? View.VISIBLE : View.GONE
                viewModelIsRootLevelViewVISIBLEViewGONE = (viewModelIsRootLevel) ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsRootLevelViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x5002L) != 0) {
                ObservableInt viewModelLayoutStyle1 = null;
                if (viewModel != null) {
                    // read viewModel.layoutStyle
                    viewModelLayoutStyle1 = viewModel.layoutStyle;
                }
                updateRegistration(1, viewModelLayoutStyle1);

                int viewModelLayoutStyle = 0;
                if (viewModelLayoutStyle1 != null) {
                    // read viewModel.layoutStyle.get()
                    viewModelLayoutStyle = viewModelLayoutStyle1.get();
                }

                // read viewModel.layoutStyle.get() == 1
                boolean viewModelLayoutStyleGrid1 = (viewModelLayoutStyle) == (1);
                if ((dirtyFlags & 0x5002L) != 0) {
                    if (viewModelLayoutStyleGrid1) {
                        dirtyFlags |= 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x200000L;
                    }
                }

                // A layoutStyle of 1 selects a linear layout manager with a new ItemTouchHandler
                // as decoration. Any other value, including the default 0 used when no model is
                // bound, selects a three-column grid with a null decoration.
                if (viewModelLayoutStyleGrid1) {
                    itemTouchHandler = new ItemTouchHandler();
                } else {
                    itemTouchHandler = null;
                }

                if (viewModelLayoutStyleGrid1) {
                    layoutFactory = LayoutManagers.linear();
                } else {
                    layoutFactory = LayoutManagers.grid(3);
                }
            } else {
                layoutFactory = null;
                itemTouchHandler = null;
            }

            if ((dirtyFlags & 0x5004L) != 0) {
                ObservableBoolean viewModelIsSelecting1 = null;
                if (viewModel != null) {
                    // read viewModel.isSelecting
                    viewModelIsSelecting1 = viewModel.isSelecting;
                }
                updateRegistration(2, viewModelIsSelecting1);

                boolean viewModelIsSelecting = false;
                if (viewModelIsSelecting1 != null) {
                    // read viewModel.isSelecting.get()
                    viewModelIsSelecting = viewModelIsSelecting1.get();
                }
                if ((dirtyFlags & 0x5004L) != 0) {
                    if (viewModelIsSelecting) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.isSelecting.get() ? View.VISIBLE : View.GONE
                viewModelIsSelectingViewVISIBLEViewGONE = (viewModelIsSelecting) ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsSelectingViewVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x5010L) != 0) {
                ObservableBoolean viewModelIsLoading1 = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                updateRegistration(4, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    viewModelIsLoading = viewModelIsLoading1.get();
                } else {
                    viewModelIsLoading = false;
                }
            } else {
                viewModelIsLoading = false;
            }

            if ((dirtyFlags & 0x5020L) != 0) {
                ObservableInt viewModelPageIndex1 = null;
                if (viewModel != null) {
                    // read viewModel.pageIndex
                    viewModelPageIndex1 = viewModel.pageIndex;
                }
                updateRegistration(5, viewModelPageIndex1);

                if (viewModelPageIndex1 != null) {
                    viewModelPageIndex = viewModelPageIndex1.get();
                } else {
                    viewModelPageIndex = 0;
                }
            } else {
                viewModelPageIndex = 0;
            }

            // items, onItemBind and adapter are read together, but only items is registered here.
            // Replacing adapter or onItemBind on its own is therefore picked up only on a view
            // model or full rebind.
            if ((dirtyFlags & 0x5080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                } else {
                    viewModelItems = null;
                    viewModelAdapter = null;
                    viewModelOnItemBind = null;
                }
                updateRegistration(7, viewModelItems);
            } else {
                viewModelItems = null;
                viewModelAdapter = null;
                viewModelOnItemBind = null;
            }

            if ((dirtyFlags & 0x5100L) != 0) {
                ObservableBoolean viewModelIsRefreshing1 = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing1 = ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing;
                }
                updateRegistration(8, viewModelIsRefreshing1);

                if (viewModelIsRefreshing1 != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshing = viewModelIsRefreshing1.get();
                } else {
                    viewModelIsRefreshing = false;
                }
            } else {
                viewModelIsRefreshing = false;
            }

            if ((dirtyFlags & 0x5800L) != 0) {
                ObservableBoolean viewModelIsLoadMoreEnabled1 = null;
                if (viewModel != null) {
                    // read viewModel.isLoadMoreEnabled
                    viewModelIsLoadMoreEnabled1 = viewModel.isLoadMoreEnabled;
                }
                updateRegistration(11, viewModelIsLoadMoreEnabled1);

                if (viewModelIsLoadMoreEnabled1 != null) {
                    // read viewModel.isLoadMoreEnabled.get()
                    viewModelIsLoadMoreEnabled = viewModelIsLoadMoreEnabled1.get();
                } else {
                    viewModelIsLoadMoreEnabled = false;
                }
            } else {
                viewModelIsLoadMoreEnabled = false;
            }
        } else {
            videoClickListener = null;
            audioClickListener = null;
            photoClickListener = null;
            docsClickListener = null;
            layoutFactory = null;
            viewModelMDragSelectTouchListener = null;
            viewModelMOnScrollListener = null;
            viewModelRefreshLoadMoreListener = null;
            viewModelIsSelectingViewVISIBLEViewGONE = 0;
            itemTouchHandler = null;
            searchClickListener = null;
            viewModelIsRootLevelViewVISIBLEViewGONE = 0;
            viewModelIsRefreshing = false;
            viewModelPageIndex = 0;
            viewModelIsLoading = false;
            viewModelIsLoadMoreEnabled = false;
            viewModelOnItemBind = null;
            viewModelItems = null;
            viewModelAdapter = null;
        }

        if ((dirtyFlags & 0x5004L) != 0) {
            this.titleBar.getRoot().setVisibility(viewModelIsSelectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            this.bottomLayout.setVisibility(viewModelIsRootLevelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            AppUtils.setItemDecoration(this.recyclerView, itemTouchHandler);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutFactory);
        }
        // The old listeners are removed before the new ones are added, so repeated rebinds do not
        // stack drag-select or scroll listeners on the RecyclerView. The bound* fields then record
        // which listeners to remove next time.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.recyclerView.removeOnItemTouchListener(boundDragSelectTouchListener);
            this.recyclerView.removeOnScrollListener(boundScrollListener);
            this.recyclerView.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            this.recyclerView.addOnScrollListener(viewModelMOnScrollListener);
            boundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            boundScrollListener = viewModelMOnScrollListener;
            // The refresh and load-more callbacks come straight from the view model, so they are
            // swapped along with it.
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            this.emptyText.setOnClickListener(searchClickListener);
            // Only includeEmpty and includeNavigation receive the view model; the other three
            // includes keep their own variables.
            this.includeEmpty.setViewModel(viewModel);
            this.pathText.setOnClickListener(docsClickListener);
            this.sortText.setOnClickListener(photoClickListener);
            this.titleText.setOnClickListener(audioClickListener);
            this.countText.setOnClickListener(videoClickListener);
            this.includeNavigation.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // The item binding is built from onItemBind and, together with items and adapter,
            // handed to the RecyclerView. The two trailing nulls leave the remaining adapter
            // options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            this.refreshLayout.setEnabled(viewModelIsLoadMoreEnabled);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            // Pushes isLoading into the layout's refresh-complete state, the counterpart of
            // refreshCompleteListener that writes that state back.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Runs only on a full invalidation, such as the first bind after construction, so the
            // inverse listener is attached once and is not replaced on ordinary changes.
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // pageIndex is handed to setAutoRefresh; a missing model or field passes 0.
            AppUtils.setAutoRefresh(this.refreshLayout, viewModelPageIndex);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            // isRefreshing drives both the MVVM-specific and the regular no-more-data flag,
            // keeping the two consistent.
            refreshLayout.setMVVMNoMoreData(viewModelIsRefreshing);
            refreshLayout.setNoMoreData(viewModelIsRefreshing);
        }
        // The includes execute after this binding's own views, so includeEmpty and
        // includeNavigation already hold the view model set above.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeNavigation);
        executeBindingsOn(titleBar);
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeBottom);
    }
}
