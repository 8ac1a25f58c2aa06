/*
 * Binds a SingleTypeFileViewModel to a file list screen made of a refreshable RecyclerView, a
 * title bar, a selection bar, a bottom action window and a loading view. The view model's
 * observable fields are registered under local ids 0 to 9. A change to one of them sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks match. A new view model (bit 0x200) or invalidateAll (bit 0x400)
 * reruns every section, and the included title bar, bottom window and loading bindings are
 * invalidated, checked and executed along with this one.
 */
package app.fileshare.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.databinding.BottomWindowBinding;
import app.decoration.ItemTouchHandler;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public class FileShareListBinding extends FileShareListBindingBase {
    /**
     * Describes the 16-slot object array that mapBindings fills: which slots are included layouts
     * and which layout each slot inflates.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);

    /**
     * Maps view ids to slots 12 to 15 for views that are only looked up by id and carry no bound
     * expressions.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root (slot 0) includes the title bar layout in slot 9 and the loading/empty/retry
        // layout in slot 11.
        INCLUDES.setIncludes(0, new String[]{"view_fileshare_document_video_audio_titlebar", "view_loading_empty_retry"},
                new int[]{9, 11},
                new int[]{R.layout.view_fileshare_document_video_audio_titlebar,
                        com.lorvito.library.R.layout.view_loading_empty_retry});
        // The view in slot 4, which becomes bottomLayout, includes the bottom share window, whose
        // binding lands in slot 10.
        INCLUDES.setIncludes(4, new String[]{"view_share_file_bottom_window"}, new int[]{10},
                new int[]{com.lorvito.library.R.layout.view_share_file_bottom_window});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.search_layout, 12);
        VIEW_IDS.put(R.id.iv_share_title_menu, 13);
        VIEW_IDS.put(R.id.horizontal_view, 14);
        VIEW_IDS.put(R.id.tv_more, 15);
    }

    /**
     * The four click listener holders are created lazily on the first rebind that has a view
     * model, then reused. Each rebind only repoints their value at the current view model.
     */
    public DownloadClickListener mAdaDownloadClickListener;
    public DeleteClickListener mAdaDeleteClickListener;
    public SaveToCloudClickListener mAdaSaveToCloudClickListener;
    public SearchClickListener mAdaSearchClickListener;
    /**
     * Holds the drag-select listener currently added to recyclerView, so the next rebind can
     * remove it before adding a replacement.
     */
    private DragSelectTouchListener mBoundDragSelectTouchListener;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Comes from slot 11 and is registered with setContainedBinding in the constructor.
     */
    @Nullable
    public final BgLoadingDialogBinding loadingBinding;

    /**
     * mapBindings walks the inflated view tree once and returns the 16-slot array, which the
     * private constructor then casts into typed fields.
     */
    public FileShareListBinding(@Nullable DataBindingComponent extend, @NonNull View view) {
        this(extend, view, mapBindings(extend, view, 16, INCLUDES, VIEW_IDS));
    }

    private FileShareListBinding(DataBindingComponent extend, View view, Object[] objects) {
        // The 10 passed to the base is the number of local observable ids, 0 to 9, that
        // onFieldChange dispatches on. The casts below must match the slot layout described by
        // INCLUDES and VIEW_IDS.
        super(extend, view, 10, (ConstraintLayout)objects[4]
            , (BottomWindowBinding)objects[10]
            , (LinearLayout)objects[5]
            , (HorizontalScrollView)objects[14]
            , (ImageView)objects[13]
            , (RecyclerView)objects[3]
            , (SmartRefreshLayout)objects[2]
            , (LinearLayout)objects[12]
            , (TextView)objects[1]
            , (FileItemBinding)objects[9]
            , (TextView)objects[8]
            , (TextView)objects[7]
            , (TextView)objects[15]
            , (TextView)objects[6]
            );
        // Tags used to find views during mapping are cleared so these views are not mistaken for
        // unbound ones later.
        this.bottomLayout.setTag(null);
        this.selectionBar.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (BgLoadingDialogBinding) objects[11];
        setContainedBinding(this.loadingBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchButton.setTag(null);
        this.deleteButton.setTag(null);
        this.downloadButton.setTag(null);
        this.saveToCloudButton.setTag(null);
        // Tags the root view with this binding.
        setRootTag(view);
        // Runs last so the first full bind happens only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, and 0x400 alone marks every section in
                // executeBindings as dirty, because each mask there includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each one must be invalidated
        // separately.
        titleBarBinding.invalidateAll();
        bottomWindow.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any of the three included bindings counts, so the
        // method answers for the whole screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomWindow.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell that
        // this layout does not declare that variable.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel ViewModel) {
        // Registering under id 9 makes property changes on the view model arrive at
        // onChangeViewModel.
        updateRegistration(9, ViewModel);
        super.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 reruns every section that reads from the view model on the next
            // executeBindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observers in those layouts follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        bottomWindow.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCount(fieldId);
            case 1 :
                return onChangeEditMode(fieldId);
            case 2 :
                return onChangeIsLoading(fieldId);
            case 3 :
                return onChangeHasData(fieldId);
            case 4 :
                return onChangeTitleBarViewModel(fieldId);
            case 5 :
                return onChangeItems(fieldId);
            case 6 :
                return onChangeNoMoreData(fieldId);
            case 7 :
                return onChangeBottomWindowViewModel(fieldId);
            case 8 :
                return onChangeEnabled(fieldId);
            case 9 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers below, this one reacts only to field id 0, the whole-object change,
     * and sets the bit for its local id (id 4 to 0x10). Any other field id is ignored and returns
     * false.
     */
    public final boolean onChangeTitleBarViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is viewModel.selectionMode, registered in executeBindings. Its bit 0x2 is in the
     * 0x60a mask that recomputes both bar visibilities.
     */
    public final boolean onChangeEditMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomWindowViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0 is viewModel.layoutType. Its bit 0x1 selects the 0x601 section, which swaps the
     * layout manager and the touch handler.
     */
    public final boolean onChangeSelectedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is viewModel.isLoadMoreEnabled. Bit 0x100 reruns refreshLayout.setEnabled.
     */
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is registered to viewModel.readOnlyMode. Bit 0x8 lies in the 0x60a mask, so a
     * read-only change recomputes the visibilities.
     */
    public final boolean onChangeHasData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is viewModel.items. Bit 0x20 reruns setAdapter.
     */
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the isLoading flag. Bit 0x4 reruns setRefreshComplete.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is noMoreData. Bit 0x40 updates both no-more-data setters on refreshLayout.
     */
    public final boolean onChangeNoMoreData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleTypeFileViewModel viewModel = super.viewModel;
        DragSelectTouchListener mDragSelectTouchListener = null;
        SearchClickListener searchClickListener = null;
        DownloadClickListener downloadClickListener = null;
        DeleteClickListener deleteClickListener = null;
        SaveToCloudClickListener saveToCloudClickListener = null;
        OnRefreshLoadMoreListener onRefreshLoadMoreListener = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory binding = null;
        ItemTouchHandler itemTouchHandler = null;
        ObservableList Items = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<SingleTypeFileItemDataBean> onItemBind = null;
        PositionTrackingAdapter adapter = null;
        boolean isEditMode = false;
        boolean isLoading = false;
        boolean isNoMoreData = false;
        boolean isEnabled = false;

        // 0x76f is the union of the masks read from the view model below. For example, a single
        // isLoading change (0x4) enters here, but only the 0x604 section actually runs.
        if ((dirtyFlags & 0x76fL) != 0) {

                // If the view model is null these locals stay null, so the later setters clear the
                // click, refresh and touch listeners instead of keeping stale ones.
                if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {

                    mDragSelectTouchListener = viewModel.mDragSelectTouchListener;

                    if (mAdaSearchClickListener == null) {
                        mAdaSearchClickListener = new SearchClickListener();
                    }
                    searchClickListener = mAdaSearchClickListener;
                    searchClickListener.value = viewModel;

                    if (mAdaDownloadClickListener == null) {
                        mAdaDownloadClickListener = new DownloadClickListener();
                    }
                    downloadClickListener = mAdaDownloadClickListener;
                    downloadClickListener.value = viewModel;

                    if (mAdaDeleteClickListener == null) {
                        mAdaDeleteClickListener = new DeleteClickListener();
                    }
                    deleteClickListener = mAdaDeleteClickListener;
                    deleteClickListener.value = viewModel;

                    onRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;

                    if (mAdaSaveToCloudClickListener == null) {
                        mAdaSaveToCloudClickListener = new SaveToCloudClickListener();
                    }
                    saveToCloudClickListener = mAdaSaveToCloudClickListener;
                    saveToCloudClickListener.value = viewModel;
                }

            if ((dirtyFlags & 0x601L) != 0) {

                        ObservableInt LayoutType = null;
                        if (viewModel != null) {
                            LayoutType = viewModel.layoutType;
                        }
                        // Re-registering on each pass moves observation to the current view
                        // model's field, or drops it when the field is null.
                        updateRegistration(0, LayoutType);

                        int selectedCount = 0;
                        if (LayoutType != null) {
                            selectedCount = LayoutType.get();
                        }

                        // selectedCount holds the layoutType value. For example, layoutType 1
                        // gives a linear manager plus a new ItemTouchHandler, while layoutType 2
                        // gives grid(3) and a null handler. The bits ORed here only record which
                        // branch was taken.
                        boolean handleLayoutManagerEvent = (selectedCount) == (1);
                        if(handleLayoutManagerEvent) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }

                        itemTouchHandler = handleLayoutManagerEvent ? new ItemTouchHandler() : null;

                        // layout type 1 uses the plain layout manager, any other type a grid of 3 columns
                        binding = handleLayoutManagerEvent ?
                                me.tatarka.bindingcollectionadapter2.LayoutManagers.linear() :
                                me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3);
            }

                if ((dirtyFlags & 0x60aL) != 0) {

                            ObservableBoolean EditMode = null;
                            if (viewModel != null) {
                                EditMode = viewModel.selectionMode;
                            }
                            updateRegistration(1, EditMode);

                            if (EditMode != null) {
                                isEditMode = EditMode.get();
                            }
                        // When in edit mode, bits 0x10000 and 0x400000 are set, and they are what
                        // later causes readOnlyMode to be read and the bottom window state to be
                        // derived.
                        if(isEditMode) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                }

                if ((dirtyFlags & 0x604L) != 0) {

                            ObservableBoolean IsLoading = null;
                            if (viewModel != null) {
                                // isLoading is declared on BaseRefreshRecyclerViewModel, hence the
                                // cast. The same field is written back by refreshCompleteListener.
                                IsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                            }
                            updateRegistration(2, IsLoading);

                            if (IsLoading != null) {
                                isLoading = IsLoading.get();
                            }
                }

                if ((dirtyFlags & 0x620L) != 0) {

                        // items, onItemBind and adapter are read together, but only items is
                        // observed. A new list object reruns setAdapter with the current
                        // onItemBind and adapter.
                        if (viewModel != null) {
                            Items = viewModel.items;
                            onItemBind = viewModel.onItemBind;
                            adapter = viewModel.adapter;
                        }
                        updateRegistration(5, Items);
                }

                if ((dirtyFlags & 0x640L) != 0) {

                        ObservableBoolean NoMoreData = null;
                        if (viewModel != null) {
                            NoMoreData = ((BaseRefreshRecyclerViewModel) viewModel).noMoreData;
                        }
                        updateRegistration(6, NoMoreData);

                        if (NoMoreData != null) {
                            isNoMoreData = NoMoreData.get();
                        }
                }

                if ((dirtyFlags & 0x700L) != 0) {

                        ObservableBoolean Enabled = null;
                        if (viewModel != null) {
                            Enabled = viewModel.isLoadMoreEnabled;
                        }
                        updateRegistration(8, Enabled);

                        if (Enabled != null) {
                            isEnabled = Enabled.get();
                        }
                }

        }
        boolean isReadOnlyMode = false;
        boolean isBottomWindowShown = false;
        // readOnlyMode is read only in edit mode. For example, edit mode on with readOnlyMode true
        // sets isBottomWindowShown to false, so the selection bar is shown and the bottom window
        // is hidden.
        if ((dirtyFlags & 0x410000L) != 0) {

                    ObservableBoolean ReadOnlyMode = null;
                    if (viewModel != null) {
                        ReadOnlyMode = viewModel.readOnlyMode;
                    }
                    updateRegistration(3, ReadOnlyMode);
                    if (ReadOnlyMode != null) {
                        isReadOnlyMode = ReadOnlyMode.get();
                    }

                if ((dirtyFlags & 0x400000L) != 0) {
                    isBottomWindowShown = !(isReadOnlyMode);
                }
        }
        int selectionBarVisibility = 0;
        int bottomWindowVisibility = 0;

        if ((dirtyFlags & 0x60aL) != 0) {

                // outside edit mode neither the selection bar nor the bottom window is shown
                if (!isEditMode) {
                    isReadOnlyMode = false;
                }
                if (!isEditMode) {
                    isBottomWindowShown = false;
                }

                // Like the other ORed bits, these record which ternary branch was chosen. The
                // resulting pair of visibilities is what the views receive.
                dirtyFlags |= isReadOnlyMode ? 0x1000L : 0x800L;
                dirtyFlags |= isBottomWindowShown ? 0x40000L : 0x20000L;

                selectionBarVisibility = isReadOnlyMode ? View.VISIBLE : View.GONE;
                bottomWindowVisibility = isBottomWindowShown ? View.VISIBLE : View.GONE;
        }
            // Visibility is pushed only when selection mode, read-only mode, the view model or a
            // full invalidate changed, so other updates leave both bars untouched.
            if ((dirtyFlags & 0x60aL) != 0) {
                this.bottomWindow.getRoot().setVisibility(bottomWindowVisibility);
                this.selectionBar.setVisibility(selectionBarVisibility);
            }
            if ((dirtyFlags & 0x600L) != 0) {
                this.loadingBinding.setViewModel(viewModel);
                // The old drag-select listener is removed before the new one is added, so
                // replacing the view model does not leave two listeners on the RecyclerView.
                if (mBoundDragSelectTouchListener != null) {
                    this.recyclerView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
                }
                mBoundDragSelectTouchListener = mDragSelectTouchListener;
                if (mDragSelectTouchListener != null) {
                    this.recyclerView.addOnItemTouchListener(mDragSelectTouchListener);
                }
                // The refresh listener and all four buttons are rewired together whenever the view
                // model changes. With a null view model every one of them receives null.
                this.refreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
                this.searchButton.setOnClickListener(searchClickListener);
                this.titleBarBinding.setViewModel(viewModel);
                this.deleteButton.setOnClickListener(deleteClickListener);
                this.downloadButton.setOnClickListener(downloadClickListener);
                this.saveToCloudButton.setOnClickListener(saveToCloudClickListener);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // The touch handler and layout manager are set together, because layout type 1
                // pairs a linear manager with a handler and every other type pairs a 3-column grid
                // with none.
                AppUtils.setItemTouchHandler(this.recyclerView, itemTouchHandler);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, binding);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // Builds the adapter from onItemBind, the observable items and the view model's
                // PositionTrackingAdapter.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(onItemBind), Items, adapter, null, null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                this.refreshLayout.setEnabled(isEnabled);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                SmartRefreshLayout refreshLayout = this.refreshLayout;
                // Both setters receive the same value.
                refreshLayout.setMVVMNoMoreData(isNoMoreData);
                refreshLayout.setNoMoreData(isNoMoreData);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // isLoading drives the refresh layout's refresh-complete state.
                // refreshCompleteListener copies the state back the other way.
                AppUtils.setRefreshComplete(this.refreshLayout, isLoading);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // The inverse listener is attached only on a full invalidate (0x400), not on each
                // field change.
                AppUtils.setRefreshCompleteAttrChanged(this.refreshLayout, refreshCompleteListener);
            }
        // Included bindings run after this one, so they already see the view model passed to them
        // at the setViewModel calls above.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
        ViewDataBinding.executeBindingsOn(bottomWindow);
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener{
        /**
         * Set in executeBindings before this listener is attached to searchButton. onClick
         * forwards the view to onSearchClick.
         */
        public SingleTypeFileViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    public static class DownloadClickListener implements View.OnClickListener{
        /**
         * Set in executeBindings. onClick forwards to onDownloadToPhoneClick.
         */
        public SingleTypeFileViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onDownloadToPhoneClick(arg0); 
        }
    }
    public static class SaveToCloudClickListener implements View.OnClickListener{
        /**
         * Set in executeBindings. onClick forwards to onSaveToCloudDiskClick.
         */
        public SingleTypeFileViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onSaveToCloudDiskClick(arg0); 
        }
    }
    public static class DeleteClickListener implements View.OnClickListener{
        /**
         * Set in executeBindings. onClick forwards to onDeleteFileClick.
         */
        public SingleTypeFileViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteFileClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers


    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        // Runs when the refresh layout reports a refresh-complete change, through the listener
        // attached with setRefreshCompleteAttrChanged.
        @Override
        public void onChange() {
            // writes refreshLayout's refresh-complete state back into the view model
            boolean refreshLayoutRefreshComplete = refreshLayout.getRefreshComplete();
            // The view model is read into a local at call time. A null view model or a null
            // isLoading field makes this a no-op.
            BaseRefreshRecyclerViewModel AtViewModelVm = viewModel;
            if (AtViewModelVm != null) {
                ObservableBoolean AtViewModelVmRefreshComplete = AtViewModelVm.isLoading;
                if (AtViewModelVmRefreshComplete != null) {

                    // Setting isLoading marks local id 2 dirty, which feeds the value back through
                    // setRefreshComplete on the next rebind.
                    AtViewModelVmRefreshComplete.set(refreshLayoutRefreshComplete);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
