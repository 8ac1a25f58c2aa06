/*
 * Binds a search-and-list screen to a BlueRayBindDiscViewModel: a title bar, a search field, a
 * refresh layout around a RecyclerView, and an included loading/empty/retry layout. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose inputs changed. Each
 * observable read during a pass is re-registered under a fixed local field id, so later changes
 * route back through onFieldChange. Two inverse listeners carry edits from the search field and
 * the refresh state back into the view model, making those two bindings two-way.
 */
package app.databinding2;

import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * mDirtyFlags bits: 0x1 noMoreData, 0x2 searchKeyword, 0x4 isLoading, 0x8 the view model itself,
 * 0x10 items, and 0x20 full invalidation, which forces every binding to run.
 */
public class BlueRayBindDiscBinding extends BlueRayBindDiscBaseBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include is described here: the root (index 0) contains the view_loading_empty_retry
        // layout, and its binding lands in slot 5 of the six-slot bindings array, where the
        // constructor reads it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // No extra views are looked up by id alone, so mapBindings receives null for them.
        sViewsWithIds = null;
    }
    @Nullable
    public final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding loadingBinding;

    public BlueRayBindDiscBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BlueRayBindDiscBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching localFieldIds 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
                , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tags left on views by the layout are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.loadingBinding = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch. The two inverse
        // listener fields already exist here, because Java runs instance field initializers right
        // after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because every mask tested in
                // executeBindings contains 0x20, so this one bit reruns all branches.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, since it rebinds through executeBindingsOn
        // at the end of this binding's pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the included layout also counts as pending here.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable id is accepted; any other id returns false, so the
            // caller knows this layout does not use it.
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.home.viewmodel.BlueRayBindDiscViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.BlueRayBindDiscViewModel viewModel) {
        // Registers the view model in local slot 3, replacing any earlier one, so notifications
        // about the object as a whole reach onChangeViewModel.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask except the bare 0x20 one. A new view model therefore refreshes
            // all data-driven views but skips the one-time layout manager and listener setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration in executeBindings or
        // setViewModel; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                android.databinding.ObservableBoolean viewModelNoMoreData = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelNoMoreData(fieldId);
            case 1 :
                android.databinding.ObservableField viewModelSearchKeyword = (android.databinding.ObservableField) object;
                return onChangeViewModelSearchKeyword(fieldId);
            case 2 :
                android.databinding.ObservableBoolean viewModelIsLoading = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelIsLoading(fieldId);
            case 3 :
                com.lorvito.home.viewmodel.BlueRayBindDiscViewModel viewModel = (com.lorvito.home.viewmodel.BlueRayBindDiscViewModel) object;
                return onChangeViewModel(fieldId);
            case 4 :
                android.databinding.ObservableList viewModelItems = (android.databinding.ObservableList) object;
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    /**
     * This method and the four below share one pattern: only field id 0, the id used when a whole
     * observable reports a change, sets the slot's bit and returns true. Any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeViewModelNoMoreData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchKeyword(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start as null or false. A branch that does not run, or a null view model,
        // therefore hands null or false to the matching view setter.
        long dirtyFlags = 0;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        OnItemBind<com.lorvito.home.api.model.BlueRayInfo> viewModelOnItemBind = null;
        boolean viewModelNoMoreDataGet = false;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelSearchKeywordGet = null;
        app.adapter2.PositionTrackingAdapter viewModelAdapter = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;
        android.databinding.ObservableList viewModelItems = null;

        synchronized(this) {
            // Bits are copied and cleared under the lock. A change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.BlueRayBindDiscViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, and the inner tests choose which observables to read.
        // Example: if only noMoreData changed, dirtyFlags is 0x1. Only the 0x29 branch here and
        // the 0x29 block below run, so the refresh layout's no-more-data state is the only thing
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                android.databinding.ObservableBoolean viewModelNoMoreData = null;
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.noMoreData;
                }
                // Re-registering on each pass moves the listener onto the current observable, or
                // drops it when the view model is null.
                updateRegistration(0, viewModelNoMoreData);
                if (viewModelNoMoreData != null) {
                    viewModelNoMoreDataGet = viewModelNoMoreData.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
                if (viewModel != null) {
                    viewModelSearchKeyword = viewModel.searchKeyword;
                }
                updateRegistration(1, viewModelSearchKeyword);
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                }
            }
            // These two listeners are plain fields, not observables, so they are refreshed only
            // for a new view model (0x8) or a full invalidation.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    viewModelEditorActionListener = viewModel.editorActionListener;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                }
                // Registering items in slot 4 makes list changes set 0x10, which reruns setAdapter
                // below.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                android.databinding.ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // isLoading is declared on BaseRefreshRecyclerViewModel, hence the cast.
                    viewModelIsLoading = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                updateRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The included layout gets the view model here, before executeBindingsOn runs it at
            // the end, so its pass sees the current one.
            this.loadingBinding.setViewModel(viewModel);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            this.searchInput.setOnEditorActionListener(viewModelEditorActionListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation. The layout manager, the refresh-complete inverse
            // listener and the search text watcher are attached once, not on every view model
            // change.
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext()));

            // Registers refreshCompleteListener through the AppUtils helper, so the refresh
            // layout's completion state can flow back into isLoading.
            app.binding3.AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // With a null view model, the item binding, items and adapter passed here are all
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            app.binding3.AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both no-more-data setters on the refresh layout receive the same value.
            this.refreshLayout.setMVVMNoMoreData(viewModelNoMoreDataGet);
            this.refreshLayout.setNoMoreData((viewModelNoMoreDataGet));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Pushes the keyword into the field; searchTextListener carries typed text the other
            // way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeywordGet);
        }
        // Rebinds the included layout last, after its view model was set above.
        executeBindingsOn(loadingBinding);
    }
    public android.databinding.InverseBindingListener refreshCompleteListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the refresh state of the layout back into viewModel.isLoading
            boolean callbackOnChange = refreshLayout.getRefreshComplete();
            com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel viewModel = mViewModel;

            // With a null view model or a null isLoading, the refresh state is dropped without
            // error.
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                android.databinding.ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                boolean viewModelIsLoadingNotNull = (viewModelIsLoading) != (null);
                if (viewModelIsLoadingNotNull) {

                    viewModelIsLoading.set(callbackOnChange);
                }
            }
        }
    };
    public android.databinding.InverseBindingListener searchTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.searchKeyword
            java.lang.String callbackOnChange = android.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.lorvito.home.viewmodel.BlueRayBindDiscViewModel viewModel = mViewModel;

            // With a null view model or a null searchKeyword, the typed text is dropped without
            // error.
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                android.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = viewModel.searchKeyword;
                boolean viewModelSearchKeywordNotNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordNotNull) {

                    viewModelSearchKeyword.set(callbackOnChange);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The view in binding slot 0, that is, the layout root.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
}
