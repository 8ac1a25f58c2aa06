/*
 * Binds a screen to its view model: a title bar, a pull-to-refresh layout wrapping a vertical
 * RecyclerView of backup records with a divider, and an included loading/empty/retry layout. The
 * dirty bits are 0x1 isRefreshing, 0x2 showEmpty, 0x4 isLoading, 0x8 the model, 0x10 items and
 * 0x20 full invalidate. Observers and setViewModel set these bits and request a rebind, and
 * executeBindings reads only the values whose masks overlap the taken bits. The refresh layout's
 * completion state flows back into isLoading through refreshCompleteListener, and showEmpty hides
 * the refresh layout.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding3.AppUtils;
import app.widget.decoration.DividerItemDecoration2;

import com.lorvito.library.BR;
import com.lorvito.library.R;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SmsBackupHistoryBinding2 extends SmsBackupHistoryBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five slots; the root (index 0) includes view_loading_empty_retry into slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"view_loading_empty_retry"}
                , new int[]{4}
                , new int[]{com.lorvito.library.R.layout.view_loading_empty_retry});
        // With no id table, mapBindings fills the slots only from the include and the tagged
        // views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Binding of the included layout. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass through to it.
     */
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingEmptyRetryBinding;

    // Inverse Binding Event Handlers
    public android.databinding.InverseBindingListener refreshCompleteListener = new android.databinding.InverseBindingListener() {
        // Reads the completion state from the refresh layout and stores it in the current model's
        // isLoading. With no model or a null isLoading, the value is dropped.
        @Override
        public void onChange() {
            // writes refreshLayout.getRefreshComplete() back into viewModel.isLoading
            boolean observableRefreshCompleteGetRefreshComplete = refreshLayout.getRefreshComplete();
            // localize variables for thread safety
            com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel viewModel = SmsBackupHistoryBinding2.this.mViewModel;

            if (viewModel != null) {
                // viewModel.isLoading
                android.databinding.ObservableBoolean localIsLoading = viewModel.isLoading;

                if (localIsLoading != null) {
                    // read viewModel.isLoading.set(refreshLayout.getRefreshComplete())
                    localIsLoading.set(observableRefreshCompleteGetRefreshComplete);
                }
            }
        }
    };
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;
    // set once the divider decoration has been added to the list
    private boolean mDividerAdded;

    public SmsBackupHistoryBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SmsBackupHistoryBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observed fields: local ids 0 isRefreshing, 1 showEmpty, 2 isLoading, 3
        // the model and 4 items. Slots 1 to 3 hold the title bar, the refresh layout and the list.
        super(bindingComponent, root, 5
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
        );
        this.rootLayout =
                (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingEmptyRetryBinding =
                (ViewLoadingEmptyRetryBinding) bindings[4];
        setContainedBinding(this.loadingEmptyRetryBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // This must follow the assignment of loadingEmptyRetryBinding, since invalidateAll calls
        // into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 appears in every mask in executeBindings, so this one value rebinds every
            // view.
            mDirtyFlags = 0x20L;
        }
        loadingEmptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout keeps this binding pending too.
        if (loadingEmptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An object of another type passed under BR.viewModel fails the cast with
            // ClassCastException rather than returning false.
            setViewModel((com.lorvito.home.viewmodel.SmsBackupHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SmsBackupHistoryViewModel viewModel) {
        // Registers the observer on the new model as local id 3. Bit 0x8 then refreshes every
        // value read from the model.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        loadingEmptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered local id to its handler; an unknown id returns false and no bit is
        // set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing(fieldId);
            case 1:
                return onChangeViewModelShowEmpty(fieldId);
            case 2:
                return onChangeViewModelIsLoading(fieldId);
            case 3:
                return onChangeViewModel(fieldId);
            case 4:
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelIsRefreshing(int fieldId) {
        // Only field id 0 sets the isRefreshing bit. Every handler below does the same for its own
        // bit and returns false for other ids.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingBoolean4RefreshStatusA = false;
        int viewModelShowEmptyInt8ViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelIsRefreshing = null;
        com.lorvito.home.viewmodel.SmsBackupHistoryViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyBoolean4RefreshStatus = false;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        OnItemBind<com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords> viewModelOnItemBind = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords> viewModelItems = null;
        com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        boolean viewModelIsLoadingBoolean4RefreshStatusC = false;

        // 0x3f covers all six bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {
                // isRefreshing is re-read when it, the model or a full invalidate is dirty; it
                // defaults to false when the model or the field is missing.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel) viewModel).isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);

                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingBoolean4RefreshStatusA = viewModelIsRefreshing.get();
                    }
                }
                // The refresh listener is read only when the model reference changed or on a full
                // invalidate.
                if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshLoadMoreListener
                        viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                    }
                }
                // Registering id 4 on the list turns item changes into bit 0x10, which refreshes
                // the adapter below.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(4, viewModelItems);
                }
                // A null model or a null showEmpty counts as not empty. Example: showEmpty true
                // gives 8 (View.GONE) and hides the refresh layout; false or null gives 0
                // (View.VISIBLE), so it is shown.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(1, viewModelShowEmpty);

                    // read !viewModel.showEmpty.get()
                    viewModelShowEmptyBoolean4RefreshStatus = !((viewModelShowEmpty != null) ? viewModelShowEmpty.get() : false);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelShowEmptyBoolean4RefreshStatus) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !viewModel.showEmpty.get() ? 0 : 8
                    viewModelShowEmptyInt8ViewVISIBLE = (viewModelShowEmptyBoolean4RefreshStatus) ? (0) : (8);
            }
                // isLoading is false when the model or the field is null.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = ((com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel) viewModel).isLoading;
                    }
                    updateRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBoolean4RefreshStatusC = viewModelIsLoading.get();
                    }
                }
        }
        // These depend on the model reference alone, so a change to one of its fields does not
        // rebind them.
        if ((dirtyFlags & 0x28L) != 0) {
                this.loadingEmptyRetryBinding.setViewModel(viewModel);
                this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Bit 0x20 comes only from invalidateAll, so the linear layout manager and the completion
        // listener are set up on the first bind and after each invalidateAll, never on field
        // changes; the divider is added only once. The 16 dp insets are converted to pixels for the
        // current screen.
        if ((dirtyFlags & 0x20L) != 0) {
                if (!mDividerAdded) {
                    mDividerAdded = true;
                    this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), 1, 1, AppUtils.dpToPx((double) 16), AppUtils.dpToPx((double) 16),
                            this.recyclerView.getContext().getResources().getColor(R.color.line_color)));
                }
                this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext()));
                app.binding3.AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Example: an item added to viewModel.items triggers local id 4 and sets bit 0x10.
                // Since 0x10 & 0x38 is nonzero, the adapter is set again.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                this.refreshLayout.setVisibility(viewModelShowEmptyInt8ViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // Pushes the current isLoading value into the refresh layout whenever it, the
                // model or a full invalidate is dirty.
                app.binding3.AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingBoolean4RefreshStatusC);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // The same isRefreshing value goes to both setMVVMNoMoreData and setNoMoreData, so
                // the two stay in step.
                this.refreshLayout.setMVVMNoMoreData(viewModelIsRefreshingBoolean4RefreshStatusA);
                this.refreshLayout.setNoMoreData(viewModelIsRefreshingBoolean4RefreshStatusA);
        }
        // The included layout's bindings run last, after it has been given the model above.
        executeBindingsOn(loadingEmptyRetryBinding);
    }
}
