/*
 * Binds the search-for-burn layout to a SearchForBurnViewModel: it locates the views, wires click
 * callbacks, and pushes view-model state into the refresh layout, result list and history area.
 * Changes arrive through setViewModel or through five registered observables, and each one ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags
 * and re-applies only the groups whose mask intersects them, while bit 0x20, set by invalidateAll,
 * forces every group. Clicks return through _internalCallbackOnClick by source id, and an included
 * loading/empty/retry binding receives the same view model and lifecycle owner.
 */
package search.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.AutoWrapLayout;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import app.adapter2.PositionTrackingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.databinding.BgLoadingDialogBinding;
import binding.ItemBinding2;
import app.listener.PositionClickListener;
import app.utils.AppUtils;

public class SearchForBurnBindingImpl extends SearchForBurnBindingBase
        implements PositionClickListener.ClickCallback {

    /**
     * Describes the single included layout: it sits inside the root view (slot 0) and its binding
     * occupies slot 7 of the 15-slot bindings array.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(
                0, new String[]{"view_loading_empty_retry"},
                new int[]{7}, new int[]{R.layout.view_loading_empty_retry});
        // Maps the view ids that have no binding tag to slots 8 to 14, so mapBindings can place
        // those views in the array by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.lorvito.search.R.id.title_layout, 8);
        viewIdMap.put(com.lorvito.search.R.id.input_et, 9);
        viewIdMap.put(com.lorvito.search.R.id.history_layout, 10);
        viewIdMap.put(com.lorvito.search.R.id.search_history_title, 11);
        viewIdMap.put(com.lorvito.search.R.id.search_history_layout, 12);
        viewIdMap.put(com.lorvito.search.R.id.expand_img, 13);
        viewIdMap.put(com.lorvito.search.R.id.recycler_view, 14);
    }

    @Nullable
    public final View.OnClickListener clearCallback;

    /**
     * Records the drag-select listener currently attached to the result list. A rebind can then
     * remove it before attaching the new one, so listeners don't pile up across view-model
     * changes.
     */
    @Nullable
    private DragSelectTouchListener mBoundDragSelectTouchListener;

    @Nullable
    public final View.OnClickListener cancelCallback;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BgLoadingDialogBinding loadingEmptyRetryBinding;
    /**
     * Created lazily in executeBindings and then reused. Its viewModel field is repointed each
     * time the view-model group rebinds.
     */
    public CreateBurnClickListener clickHandler;
    /**
     * Registered with the refresh layout on the first full bind and called when the layout's
     * refresh-complete state changes. It reads super.viewModel at call time, so it follows later
     * view-model swaps and does nothing while none is set.
     */
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the layout's refresh-complete state back into viewModel.isLoading
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = SearchForBurnBindingImpl.super.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(refreshComplete);
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 allSelected, 0x2 isRefreshing, 0x4 isLoading, 0x8 view model,
     * 0x10 items, 0x20 full invalidate. The initial -1 has every bit set, but the constructor's
     * invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1;

    public SearchForBurnBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the root view and fills 15 slots from binding tags, the id map and the
        // include description, then the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts,
                viewIdMap));
    }

    private SearchForBurnBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration. Each slot must
        // hold the view type the layout placed there, or the cast throws during construction.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (EditTxtWithDelete) bindings[9]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (AutoWrapLayout) bindings[12]
                , (TextView) bindings[11]
                , (TitleBar) bindings[1]
                , (ConstraintLayout) bindings[8]
        );
        // Only views found through binding tags get their tag cleared here. Views found by id
        // alone (slots 8 to 14) keep theirs.
        this.cancelText.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingEmptyRetryBinding = (BgLoadingDialogBinding) bindings[7];
        setContainedBinding(this.loadingEmptyRetryBinding);
        this.resultRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchHistoryLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        this.clearCallback = new PositionClickListener(this, 2);
        this.cancelCallback = new PositionClickListener(this, 1);
        // Leaves 0x20 pending so the first executeBindings applies every group, including the
        // one-time listener and layout-manager setup.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A flag set by another thread while bindings
        // run therefore stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every local below keeps its default (false or null), and those
        // defaults are still applied, clearing listeners, adapter and visibility.
        SearchForBurnViewModel viewModel = super.viewModel;
        boolean viewModelIsSearchHistoryVisibilityHistoryVisibility = false;
        ItemBinding2<SearchDataResp> viewModelOnItemBind = null;
        boolean viewModelIsLoadingLoadingObservCallbackValueboolean = false;
        PositionTrackingAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;
        DragSelectTouchListener viewModelMDragSelectTouchListener = null;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        boolean viewModelIsRefreshingRefreshingObservCallback = false;
        CreateBurnClickListener viewModelClickHandler = null;

        // 0x3f covers all six bits. Each inner mask includes 0x8 and 0x20, so a new view model or
        // invalidateAll rereads everything. Example: if only isLoading changed, dirtyFlags is 0x4,
        // so only the 0x2c block reads a value and only setRefreshComplete runs further down.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean viewModelIsSearchHistoryVisibility = null;
                if (viewModel != null) {
                    viewModelIsSearchHistoryVisibility = viewModel.allSelected;
                }
                // updateRegistration replaces whatever was observed in slot 0, so later changes to
                // allSelected reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelIsSearchHistoryVisibility);
                if (viewModelIsSearchHistoryVisibility != null) {
                    viewModelIsSearchHistoryVisibilityHistoryVisibility = viewModelIsSearchHistoryVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                    viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    // the click handler is created once and reused
                    viewModelClickHandler = this.clickHandler;
                    if (viewModelClickHandler == null) {
                        viewModelClickHandler = new CreateBurnClickListener();
                        this.clickHandler = viewModelClickHandler;
                    }
                    viewModelClickHandler.viewModel = viewModel;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // The cast reaches the isRefreshing field declared on
                    // BaseRefreshRecyclerViewModel, which is observed through slot 1.
                    viewModelIsRefreshing = ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing;
                }
                updateRegistration(1, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingRefreshingObservCallback = viewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                }

                // Slot 4 observes the item list itself. List changes set 0x10, and only the 0x38
                // adapter binding includes that bit.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                updateRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingLoadingObservCallbackValueboolean = viewModelIsLoading.get();
                }
            }
        }
        // 0x20 is only set by invalidateAll, so these bindings run once
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelText.setOnClickListener(cancelCallback);
            this.clearImage.setOnClickListener(clearCallback);
            this.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this.resultRecyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.loadingEmptyRetryBinding.setViewModel(viewModel);
            // Detach the previously attached drag-select listener before attaching the new one.
            // The field then records what is attached now.
            if (mBoundDragSelectTouchListener != null) {
                this.resultRecyclerView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            }
            if (viewModelMDragSelectTouchListener != null) {
                this.resultRecyclerView.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            }
            mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            this.searchHistoryLayout.setOnClickListener(viewModelClickHandler);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Hands over the view model's item binding, list and adapter together. The two nulls
            // are the item-id and view-holder-factory arguments, left unset.
            BindingRecyclerViewAdapters.setAdapter(this.resultRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Both setters receive the same isRefreshing value read above, which is false when the
            // view model or the observable is null.
            this.refreshLayout.setMVVMNoMoreData(viewModelIsRefreshingRefreshingObservCallback);
            this.refreshLayout.setNoMoreData(viewModelIsRefreshingRefreshingObservCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Pushes isLoading into the layout, while refreshCompleteListener carries layout
            // changes back the other way, making this a two-way binding.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingLoadingObservCallbackValueboolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Re-runs only for a change to allSelected (bit 0x1), a new view model or
            // invalidateAll. The history layout's visibility follows that boolean.
            AppUtils.setLayoutVisibility(this.searchHistoryLayout, viewModelIsSearchHistoryVisibilityHistoryVisibility);
        }
        // Runs the included binding's pending work last, after it has received the current view
        // model above.
        ViewDataBinding.executeBindingsOn(this.loadingEmptyRetryBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                SearchForBurnViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelClick(callbackArg0);
                }
                break;
            }
            case 2: {
                SearchForBurnViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    viewModel.onClearClick(callbackArg0);
                }
                break;
            }
        }
    }

    /**
     * Slot 3 now observes the new view model and drops the old one. Bit 0x8 is part of every group
     * mask, so the next pass rereads all of its fields.
     */
    public void setViewModel(@Nullable SearchForBurnViewModel viewModel) {
        updateRegistration(3, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 113 is the binding variable id of the view model
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingEmptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 already matches every group mask and other
            // pending bits would add nothing.
            dirtyFlags = 0x20L;
        }
        loadingEmptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onEmptyStateChanged(fieldId);
            }
            case 1: {
                return onNoMoreDataChanged(fieldId);
            }
            case 2: {
                return onRefreshingChanged(fieldId);
            }
            case 3: {
                return onViewModelChanged(fieldId);
            }
            case 4: {
                return onItemsChanged(fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    public final boolean onViewModelChanged(int fieldId) {
                // Property-specific notifications fall through to false, so they schedule no
                // rebind.
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                                dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                }
        return false;
    }

    /**
     * Handles slot 0, the allSelected observable, whose bit drives the history layout's
     * visibility.
     */
    public final boolean onEmptyStateChanged(int fieldId) {
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                                dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
        return false;
    }

    /**
     * Handles slot 4, the item list, whose bit 0x10 re-runs only the adapter binding.
     */
    public final boolean onItemsChanged(int fieldId) {
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                                dirtyFlags |= 0x10L;
                        }
                        return true;
                    }
                }
        return false;
    }

    /**
     * Handles slot 1, the isRefreshing observable, whose bit 0x2 re-runs the no-more-data setters.
     */
    public final boolean onNoMoreDataChanged(int fieldId) {
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                                dirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
        return false;
    }

    /**
     * Handles slot 2, the isLoading observable, whose bit 0x4 re-runs setRefreshComplete.
     */
    public final boolean onRefreshingChanged(int fieldId) {
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                                dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        loadingEmptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 113 is accepted, and the cast throws for an object of another type. Any
        // other id returns false and changes nothing.
        if (113 == variableId) {
            setViewModel((SearchForBurnViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks on the search-history layout to onCreateBurnTask of the view model last
     * assigned to it in executeBindings.
     */
    public static class CreateBurnClickListener implements View.OnClickListener {
        public SearchForBurnViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            viewModel.onCreateBurnTask(arg0);
        }
    }
}
