/*
 * Binds a notepad list screen's views (title bar, search box, pull-to-refresh layout, RecyclerView
 * and an included loading/empty/retry layout) to a NotepadViewModel. Each observable the view
 * model exposes is registered in a numbered slot. When one changes, onFieldChange sets that slot's
 * bit in mDirtyFlags and a rebind follows. executeBindings then takes and clears the flags under
 * the lock, re-reads only the values whose bits are set, pushes them into the views, and ends by
 * running the included layout's bindings. The refresh layout's completion state flows back into
 * the view model's isLoading through refreshCompleteListener.
 */
package app.databinding2;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.home.viewmodel.NotepadViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;

import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NotepadListBindingImpl extends NotepadBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0 is the root layout, and the included view_loading_empty_retry
        // layout lands in slot 5, which the constructor casts to ViewLoadingEmptyRetryBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // No id lookup table is given, so every bound view is found through the slots filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        // Reverse direction of the refresh binding: each time the layout reports a
        // refresh-complete change, its value is copied into the view model's isLoading. If either
        // the view model or isLoading is null, the change is dropped.
        @Override
        public void onChange() {
            // refreshLayout.refreshComplete -> viewModel.isLoading
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            // The current view model is read when the event fires, so after setViewModel the
            // listener writes to the new model without being re-attached.
            BaseRefreshRecyclerViewModel viewModel = NotepadListBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelRefreshing = viewModel.isLoading;
                if (viewModelRefreshing != null) {
                    viewModelRefreshing.set(refreshComplete);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 noMoreData, 0x2 isLoading, 0x4 pageIndex, 0x8 isLoadMoreEnabled, 0x10 view
     * model replaced, 0x20 included layout, 0x40 items list, 0x80 full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x80.
     */
    public long mDirtyFlags = -1L;
    /**
     * Holds the scroll listener added last time, so it can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener mOldViewModelMOnScrollListener;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public NotepadListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotepadListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, ids 0 to 6, which matches the cases in
        // onFieldChange. Bindings 1 to 5 are cast to the exact view types the layout must contain.
        super(bindingComponent, root, 7
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (ViewLoadingEmptyRetryBinding) bindings[5]
            );
        // Clearing the tags that mapBindings used for lookup.
        this.searchInput.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notepadList.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 is part of every mask that executeBindings
                // tests, so one full pass refreshes everything and already covers any other
                // pending bit.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately.
        loadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included layout still has work, even when this
        // binding's flags are zero.
        if (loadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted and routed to setViewModel. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.NotepadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.NotepadViewModel ViewModel) {
        // Slot 4 now observes the new view model, so its whole-object change notifications reach
        // onViewModelChanged.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every sub-mask of executeBindings. Setting a new model therefore
            // re-reads all its fields and re-registers every nested observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. Each case delegates to a
        // handler that sets a single dirty bit. The return value tells the caller whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean viewModelNoMore = (ObservableBoolean) object;
                return onViewModelNoMoreChanged(fieldId);
            }
            case 1 : {
                ObservableBoolean viewModelRefreshing = (ObservableBoolean) object;
                return onViewModelRefreshingChanged(fieldId);
            }
            case 2 : {
                ObservableInt viewModelState = (ObservableInt) object;
                return onViewModelStateChanged(fieldId);
            }
            case 3 : {
                ObservableBoolean viewModelEnabled = (ObservableBoolean) object;
                return onViewModelEnabledChanged(fieldId);
            }
            case 4 : {
                NotepadViewModel viewModel = (NotepadViewModel) object;
                return onViewModelChanged(fieldId);
            }
            case 5 : {
                ViewLoadingEmptyRetryBinding loadingView = (ViewLoadingEmptyRetryBinding) object;
                return onLoadingViewChanged(fieldId);
            }
            case 6 : {
                ObservableList viewModelItems = (ObservableList) object;
                return onViewModelItemsChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * In this and the handlers below, only fieldId 0 marks the binding dirty. Any other property
     * id returns false, so no rebind is scheduled.
     */
    public final boolean onLoadingViewChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onViewModelStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onViewModelItemsChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    public final boolean onViewModelNoMoreChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onViewModelRefreshingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onViewModelEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside one lock. A change that arrives during the rest of
        // the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotepadViewModel viewModel = NotepadListBindingImpl.this.viewModel;
        ObservableBoolean viewModelNoMore = null;
        boolean viewModelNoMoreGet = false;
        AfterTextChanged viewModelKeywordWatcher = null;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        RecyclerView.OnScrollListener viewModelMOnScrollListener = null;
        TextView.OnEditorActionListener viewModelSearchActionListener = null;
        OnItemBind<NotepadListResp.ListBean> viewModelOnItemBind = null;
        PositionTrackingAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;
        ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        ObservableInt viewModelState = null;
        int viewModelStateGet = 0;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;

        // 0xdf is every bit except 0x20. A change confined to the included layout skips reading
        // the view model; its bindings still run at the end.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: isLoading changing alone sets 0x2. Only the 0x92 mask matches, so just
            // setRefreshComplete runs. A new view model (0x10) matches all six masks.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreData
                        viewModelNoMore = viewModel.noMoreData;
                    }
                    // Re-pointing slot 0 to the current noMoreData observable, so a swapped field
                    // object is watched instead of the old one.
                    updateRegistration(0, viewModelNoMore);


                    if (viewModelNoMore != null) {
                        // read viewModel.noMoreData.get()
                        viewModelNoMoreGet = viewModelNoMore.get();
                    }
            }
            // Listeners are plain fields, not observables. They are re-read only when the whole
            // view model changes or on full invalidation.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordWatcher
                        viewModelKeywordWatcher = viewModel.keywordWatcher;
                        // read viewModel.refreshLoadMoreListener
                        viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                        // read viewModel.mOnScrollListener
                        viewModelMOnScrollListener = viewModel.mOnScrollListener;
                        // read viewModel.searchActionListener
                        viewModelSearchActionListener = viewModel.searchActionListener;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 6 watches the list itself. Bit 0x40 makes only the adapter call at the
                    // end run again.
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelRefreshing = viewModel.isLoading;
                    }
                    updateRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.isLoading.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelState = viewModel.pageIndex;
                    }
                    updateRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.pageIndex.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMoreEnabled
                        viewModelEnabled = viewModel.isLoadMoreEnabled;
                    }
                    updateRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.isLoadMoreEnabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        // Listeners, the title bar and the included layout are updated only when the view model
        // object is replaced or on full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {

            this.searchInput.setOnEditorActionListener(viewModelSearchActionListener);
            EditTxtWithDelete.setTextWatcher(this.searchInput, null, null, viewModelKeywordWatcher, null);
            // RecyclerView keeps a list of scroll listeners, so the previous one is removed first.
            // Otherwise each view model change would stack another listener.
            if (mOldViewModelMOnScrollListener != null) {
                this.notepadList.removeOnScrollListener(mOldViewModelMOnScrollListener);
            }
            if (viewModelMOnScrollListener != null) {
                this.notepadList.addOnScrollListener(viewModelMOnScrollListener);
            }
            mOldViewModelMOnScrollListener = viewModelMOnScrollListener;
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.loadingEmptyRetry.setViewModel(viewModel);
        }
        // One-time setup that runs only on full invalidation: divider, vertical layout manager,
        // and the refresh-complete listener that feeds refreshCompleteListener.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerView notepadList = NotepadListBindingImpl.this.notepadList;
            // The divider's color comes from the line_color resource. The other numeric arguments
            // are passed to DividerItemDecoration2 as they stand.
            notepadList.addItemDecoration(new DividerItemDecoration2(notepadList.getContext(), 1, 1, 0, 0,
                    notepadList.getContext().getResources().getColor(R.color.line_color)));
            notepadList.setLayoutManager(new LinearLayoutManager(notepadList.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The item binding, item list and adapter from the view model are handed over
            // together. If the view model is null, all three are null.
            BindingRecyclerViewAdapters.setAdapter(this.notepadList, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // The isLoadMoreEnabled value enables or disables the whole refresh layout. It is
            // false when the view model or the field is null.
            this.refreshLayout.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Pushes isLoading into the refresh layout. The matching reverse path is
            // refreshCompleteListener.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The integer from the view model's pageIndex is passed to setAutoRefresh, or 0 when
            // it is missing.
            AppUtils.setAutoRefresh(this.refreshLayout, viewModelStateGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            SmartRefreshLayout refreshLayout = NotepadListBindingImpl.this.refreshLayout;
            // Both no-more-data setters on the layout receive the same flag from noMoreData.
            refreshLayout.setMVVMNoMoreData(viewModelNoMoreGet);
            refreshLayout.setNoMoreData(viewModelNoMoreGet);
        }
        // Runs last, so the view model handed to the included layout at the setViewModel call
        // above takes effect in this same pass.
        executeBindingsOn(loadingEmptyRetry);
    }
}
