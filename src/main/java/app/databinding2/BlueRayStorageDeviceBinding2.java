/*
 * Binds a storage-device list screen to a BlueRayStorageDeviceViewModel. The items fill a recycler
 * view whose layout manager and decoration follow viewStyle. A refresh layout mirrors the view
 * model's loading, load-more and no-more-data flags. The outer layout shows only while data is
 * loaded and select mode is off. Setters and observed-field callbacks set bits in mDirtyFlags;
 * executeBindings takes and clears them, recomputes only the values whose bits are set, and then
 * applies those values to the views. Loading state flows both ways: isLoading is pushed into the
 * refresh layout, and refreshCompleteListener writes the layout's state back.
 */
package app.databinding2;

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
import android.view.View;
import android.widget.TextView;

import app.adapter2.PositionTrackingAdapter;
import app.decoration.ItemTouchHandler;
import app.utils.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.cloud.BR;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BlueRayStorageDeviceBinding2 extends BlueRayStorageListBinding  {

    /**
     * Created on the first pass that has a view model and kept afterwards; each such pass points
     * its value at the current view model.
     */
    public SearchClickListener mViewModelOnclickSearchAndroidViewViewOnClickListener;
    // The drag-select touch listener currently added to the recycler view, if any
    private DragSelectTouchListener mBoundDragSelectTouchListener;
    // Pushes the refresh layout's completion state back into the view model
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the layout's current state and writes it into isLoading, skipping the write
            // when no view model or no isLoading field is bound.
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelRefreshComplete = viewModel.isLoading;
                if (viewModelRefreshComplete != null) {
                    viewModelRefreshComplete.set(refreshComplete);
                }
            }
        }
    };
    // One bit per observed field (0x1 to 0x80), 0x100 for a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BlueRayStorageDeviceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the outer ConstraintLayout, and slots 1 to 3 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private BlueRayStorageDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed-field slots, ids 0 to 7, one per case in onFieldChange.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Queues a full rebind so that refreshCompleteListener, which is attached only under
        // 0x100, is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayStorageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel) {
        // Slot 6 watches the view model object itself; its change notifications set the same 0x40
        // bit this setter sets.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only marks 0x40 and asks for a rebind; the views pick up the new view model when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to view-model fields: 0 noMoreData, 1 selectMode, 2 viewStyle, 3 isLoading,
        // 4 dataLoaded, 5 isLoadMoreEnabled, 6 the view model itself, 7 items.
        switch (localFieldId) {
            case 0 :
                return onChangeNoMoreData(fieldId);
            case 1 :
                return onChangeSelectMode(fieldId);
            case 2 :
                return onChangeLayoutType(fieldId);
            case 3 :
                return onChangeRefreshComplete(fieldId);
            case 4 :
                return onChangeContentVisible(fieldId);
            case 5 :
                return onChangeRefreshEnabled(fieldId);
            case 6 :
                return onChangeViewModel(fieldId);
            case 7 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    // fieldId 0 stands for any property of the observed object
    public final boolean onChangeNoMoreData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each onChange method sets the bit 1 shifted left by its slot id, so slot 1 sets 0x2 and slot
     * 7 sets 0x80; any other fieldId is ignored and returns false.
     */
    public final boolean onChangeSelectMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshComplete(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by changes during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlueRayStorageDeviceViewModel viewModel = mViewModel;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        LayoutManagers.LayoutManagerFactory layoutManagerBinding;
        OnItemBind<FilesResource> viewModelOnItemBind;
        PositionTrackingAdapter viewModelAdapter;
        ItemTouchHandler itemDecoration;
        ObservableList viewModelItems;
        SearchClickListener searchClickListener;
        DragSelectTouchListener viewModelMDragSelectTouchListener;
        boolean contentVisibleGet;
        boolean refreshCompleteGet;
        boolean refreshEnabledGet;
        boolean noMoreDataGet;

        // 0x1ff is every stored bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x140 is a view-model change or a full rebind. Without a view model, the
            // drag-select, search and load-more listeners all become null, and they are passed on
            // to the views as null.
            if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
                // The drag-select listener is taken from the view model here and swapped onto the
                // recycler view later, in the 0x140 apply block.
                viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                searchClickListener = mViewModelOnclickSearchAndroidViewViewOnClickListener;
                if (searchClickListener == null) {
                    searchClickListener = new SearchClickListener();
                    mViewModelOnclickSearchAndroidViewViewOnClickListener = searchClickListener;
                }
                searchClickListener.value = viewModel;
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
            }
            else {
                viewModelMDragSelectTouchListener = null;
                searchClickListener = null;
                viewModelRefreshLoadMoreListener = null;
            }

            // Each block below pairs one field's bit with 0x140, so it reruns when that field
            // changes or the view model is replaced; for example, 0x141 is noMoreData. A null view
            // model or field reads as false.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean viewModelNoMoreData;
                if (viewModel != null) {
                    // noMoreData and isLoading are fields of BaseRefreshRecyclerViewModel, reached
                    // through a cast of the view model.
                    viewModelNoMoreData = ((BaseRefreshRecyclerViewModel) viewModel).noMoreData;
                }
                else {
                    viewModelNoMoreData = null;
                }
                // Re-registering on each run moves slot 0 to the current field, or drops it when
                // the field is null.
                updateRegistration(0, viewModelNoMoreData);
                if (viewModelNoMoreData != null) {
                    noMoreDataGet = viewModelNoMoreData.get();
                }
                else {
                    noMoreDataGet = false;
                }
            }
            else {
                noMoreDataGet = false;
            }

            if ((dirtyFlags & 0x144L) != 0) {
                ObservableInt viewModelLayoutType;
                if (viewModel != null) {
                    viewModelLayoutType = viewModel.viewStyle;
                }
                else {
                    viewModelLayoutType = null;
                }
                // Slot 2 follows the current viewStyle field, so a later change sets 0x4 and
                // reruns this block.
                updateRegistration(2, viewModelLayoutType);
                // A null layoutType counts as 0. Only the value 1 gives a linear layout with
                // an ItemTouchHandler decoration; any other value gives a 3-column grid
                // and no decoration.
                boolean layoutTypeIsOne = 1 == (viewModelLayoutType != null ? viewModelLayoutType.get() : 0);
                if (layoutTypeIsOne) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                }
                if (layoutTypeIsOne) {
                    // A new ItemTouchHandler is built on every such pass rather than reused.
                    itemDecoration = new ItemTouchHandler();
                }
                else {
                    itemDecoration = null;
                }
                layoutManagerBinding = layoutTypeIsOne ? LayoutManagers.linear() : LayoutManagers.grid(3);
            }
            else {
                layoutManagerBinding = null;
                itemDecoration = null;
            }

            // 0x1c0 joins an items change to the view-model bits. The list, item binding and
            // adapter are read together from the same view model, so the adapter call gets a
            // matching set.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                }
                else {
                    viewModelItems = null;
                    viewModelOnItemBind = null;
                    viewModelAdapter = null;
                }
                // Slot 7 follows the current items list, so list changes set 0x80.
                updateRegistration(7, viewModelItems);
            }
            else {
                viewModelItems = null;
                viewModelOnItemBind = null;
                viewModelAdapter = null;
            }

            // 0x148: isLoading is read here and later pushed into the refresh layout through
            // AppUtils.setRefreshComplete.
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean viewModelRefreshComplete;
                if (viewModel != null) {
                    viewModelRefreshComplete = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                else {
                    viewModelRefreshComplete = null;
                }
                updateRegistration(3, viewModelRefreshComplete);
                if (viewModelRefreshComplete != null) {
                    refreshCompleteGet = viewModelRefreshComplete.get();
                }
                else {
                    refreshCompleteGet = false;
                }
            }
            else {
                refreshCompleteGet = false;
            }

            // 0x152 includes selectMode's bit 0x2, because root visibility depends on both
            // dataLoaded and selectMode; dataLoaded is read again whenever either one changes.
            if ((dirtyFlags & 0x152L) != 0) {
                ObservableBoolean viewModelContentVisible;
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.dataLoaded;
                }
                else {
                    viewModelContentVisible = null;
                }
                updateRegistration(4, viewModelContentVisible);
                if (viewModelContentVisible != null) {
                    contentVisibleGet = viewModelContentVisible.get();
                }
                else {
                    contentVisibleGet = false;
                }
                // 0x1000 marks that content is visible, and only then is selectMode read below.
                if (contentVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            else {
                contentVisibleGet = false;
            }

            // isLoadMoreEnabled drives setEnabled on the whole refresh layout.
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableBoolean viewModelRefreshEnabled;
                if (viewModel != null) {
                    viewModelRefreshEnabled = viewModel.isLoadMoreEnabled;
                }
                else {
                    viewModelRefreshEnabled = null;
                }
                updateRegistration(5, viewModelRefreshEnabled);
                if (viewModelRefreshEnabled != null) {
                    refreshEnabledGet = viewModelRefreshEnabled.get();
                }
                else {
                    refreshEnabledGet = false;
                }
            }
            else {
                refreshEnabledGet = false;
            }
        }
        else {
            // Nothing is pending: every value is left empty, and none of the apply blocks below
            // run.
            viewModelMDragSelectTouchListener = null;
            searchClickListener = null;
            viewModelOnItemBind = null;
            viewModelRefreshLoadMoreListener = null;
            viewModelItems = null;
            viewModelAdapter = null;
            itemDecoration = null;
            layoutManagerBinding = null;
            refreshEnabledGet = false;
            refreshCompleteGet = false;
            contentVisibleGet = false;
            noMoreDataGet = false;
        }

        // The root is only read when the content is visible and not in select mode
        boolean showRoot;
        // selectMode is read, and its slot 1 registration updated, only on passes where dataLoaded
        // was true; while content is hidden, that registration is left as it was.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableBoolean viewModelSelectMode;
            if (viewModel != null) {
                viewModelSelectMode = viewModel.selectMode;
            }
            else {
                viewModelSelectMode = null;
            }
            updateRegistration(1, viewModelSelectMode);
            showRoot = !(viewModelSelectMode != null ? viewModelSelectMode.get() : false);
        }
        else {
            showRoot = false;
        }

        int rootVisibility;
        // Example: dataLoaded true with selectMode false gives VISIBLE; dataLoaded true with
        // selectMode true, or dataLoaded false, gives GONE.
        if ((dirtyFlags & 0x152L) != 0) {
            if (!contentVisibleGet) {
                showRoot = false;
            }
            dirtyFlags |= showRoot ? 0x400L : 0x200L;
            rootVisibility = showRoot ? View.VISIBLE : View.GONE;
        }
        else {
            rootVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x152L) != 0) {

                this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                // Decoration and layout manager are set together from the same viewStyle value, so
                // they always change together.
                app.binding3.AppUtils.setItemDecoration(this.recyclerView, itemDecoration);
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManagerBinding);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // Runs on every view-model change or full rebind, replacing the previously added
                // touch listener with the one the view model holds, if any.
                if (mBoundDragSelectTouchListener != null) {
                    this.recyclerView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
                }
                if (viewModelMDragSelectTouchListener != null) {
                    this.recyclerView.addOnItemTouchListener(viewModelMDragSelectTouchListener);
                }
                // Remembering the added listener is what lets the next pass remove it before
                // adding a new one.
                mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
                this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
                // A null view model passes null here, so the search click listener is removed from
                // emptyText.
                this.emptyText.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind),
                    viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

                this.refreshLayout.setEnabled(refreshEnabledGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                // Pushes isLoading into the layout; the reverse direction is handled by
                // refreshCompleteListener, attached below.
                AppUtils.setRefreshComplete(this.refreshLayout, refreshCompleteGet);
        }
        if ((0x100L & dirtyFlags) != 0) {

                // Attached only on a full rebind, so the listener is set once per invalidateAll
                // and not on each change.
                AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                SmartRefreshLayout refreshLayout = BlueRayStorageDeviceBinding2.this.refreshLayout;
                // Both setters receive the same noMoreData value; a null view model or field sends
                // false.
                refreshLayout.setMVVMNoMoreData(noMoreDataGet);
                refreshLayout.setNoMoreData(noMoreDataGet);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings to the current view model before the listener is handed to
         * emptyText.
         */
        public BlueRayStorageDeviceViewModel value;

        // Opens the search page
        @Override
        public void onClick(View arg0) {
            // A click with no view model assigned throws NullPointerException; otherwise it builds
            // the route through ARouter and navigates.
            if (value == null) {
                throw new NullPointerException();
            }
            ARouter.getInstance().build("/search/search").navigation();
        }
    }
}
