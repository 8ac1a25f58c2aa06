/*
 * Binds a MyShareAcceptViewModel to a screen made of a refreshable RecyclerView list, an
 * empty-text view, an included bottom accept container and an included loading/empty/retry layout.
 * setViewModel registers the model, sets dirty bit 8 and requests a rebind. Change callbacks from
 * the model's observables arrive through onFieldChange, which maps each local id to one dirty bit.
 * executeBindings takes and clears the mask under the lock, reads only the model fields whose bits
 * are set, writes to the views, and then runs both included bindings. The refresh layout's
 * refresh-complete state flows back into the model's isLoading through mRefreshCompleteListener.
 */
package app.databinding2;

import com.lorvito.home.BR;
import com.lorvito.home.databinding.ViewHomeMyShareAcceptBottomWindowBinding;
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
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.binding3.AppUtils;
import app.widget.decoration.DividerItemDecoration2;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyShareAcceptBinding extends ShareAcceptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"view_home_my_share_accept_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {R.layout.view_home_my_share_accept_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        // Null means no view is found by id alone; every bound view is located through its tag.
        sViewsWithIds = null;
    }
    // variables
    public PopDeviceClickListener mClickHandler;
    /**
     * Holds the touch listener last added to the RecyclerView, so a pass can remove it before
     * adding the new model's listener. Without it, each model swap would leave the old listener
     * attached.
     */
    private DragSelectTouchListener mBoundDragSelectTouchListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener mRefreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshCompleteGet = MyShareAcceptBinding.this.refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = MyShareAcceptBinding.super.viewModel;
            if (viewModel != null) {
                ObservableBoolean isLoading = viewModel.isLoading;
                if (isLoading != null) {
                    isLoading.set(refreshCompleteGet);
                }
            }
        }
    };
    // dirty flags: each bit marks a field or expression whose bindings must be refreshed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mLoadingEmptyRetry;

    public MyShareAcceptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyShareAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local ids, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (ViewHomeMyShareAcceptBottomWindowBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingEmptyRetry = (ViewLoadingEmptyRetryBinding) bindings[5];
        // Registers the include as a child of this binding, so the include's rebind requests are
        // handled through this one.
        setContainedBinding(this.mLoadingEmptyRetry);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyShareAcceptViewModel viewModel = super.viewModel;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        OnItemBind<MyShareInfo> viewModelOnItemBind;
        boolean viewModelIsLoadingGet;
        BindingRecyclerViewAdapter viewModelAdapter;
        PopDeviceClickListener viewModelClickHandler;
        ObservableList viewModelItems;
        int acceptContainerVisibility;
        DragSelectTouchListener viewModelMDragSelectTouchListener;
        // Bits: 1 hasSelected, 2 isLoading, 4 acceptContainer, 8 viewModel, 0x10 items, 0x20
        // invalidateAll. Example: if only isLoading changed, the mask is 2; 2 & 0x3b is nonzero,
        // and of the inner blocks only the 0x2a one runs.
        if ((dirtyFlags & 0x3bL) != 0L) {
            // The listeners and the click handler are read only when the model is replaced or
            // everything is invalidated. A null model leaves them null, so the views get null
            // listeners and the click is cleared.
            if ((dirtyFlags & 0x28L) != 0L && viewModel != null) {
                viewModelMDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                viewModelClickHandler = this.mClickHandler;
                if (viewModelClickHandler == null) {
                    viewModelClickHandler = new PopDeviceClickListener();
                    this.mClickHandler = viewModelClickHandler;
                }
                viewModelClickHandler.value = viewModel;
            } else {
                viewModelMDragSelectTouchListener = null;
                viewModelRefreshLoadMoreListener = null;
                viewModelClickHandler = null;
            }
            // 0x29 means hasSelected, the model or a full refresh.
            long hasSelectedFlags = dirtyFlags & 0x29L;
            if (hasSelectedFlags != 0L) {
                ObservableBoolean viewModelHasSelected;
                if (viewModel != null) {
                    viewModelHasSelected = viewModel.hasSelected;
                } else {
                    viewModelHasSelected = null;
                }
                // Local id 0 now points at the current model's hasSelected, which replaces any
                // earlier observable. A null argument leaves id 0 watching nothing.
                updateRegistration(0, viewModelHasSelected);
                boolean viewModelHasSelectedGet;
                if (viewModelHasSelected != null) {
                    viewModelHasSelectedGet = viewModelHasSelected.get();
                } else {
                    viewModelHasSelectedGet = false;
                }
                if (hasSelectedFlags != 0L) {
                    // Bits 64 and 128 only record which branch hasSelected took. No write below
                    // tests them.
                    dirtyFlags |= viewModelHasSelectedGet ? 128L : 64L;
                }
                // Example: hasSelected false gives 8 (GONE) and hides the bottom container; true
                // gives 0 (VISIBLE).
                if (!viewModelHasSelectedGet) {
                    acceptContainerVisibility = 8;
                } else {
                    acceptContainerVisibility = 0;
                }
            } else {
                acceptContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelAdapter = null;
                    viewModelItems = null;
                    viewModelOnItemBind = null;
                }
                // Watching the items list means insertions or removals set bit 0x10 through
                // onChangeViewModelItems, which rebinds the adapter.
                updateRegistration(4, viewModelItems);
            } else {
                viewModelAdapter = null;
                viewModelItems = null;
                viewModelOnItemBind = null;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    // isLoading is read through the base refresh-list model type that declares it.
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
            } else {
                viewModelIsLoadingGet = false;
            }
        } else {
            viewModelIsLoadingGet = false;
            viewModelClickHandler = null;
            viewModelRefreshLoadMoreListener = null;
            acceptContainerVisibility = 0;
            viewModelMDragSelectTouchListener = null;
            viewModelOnItemBind = null;
            viewModelItems = null;
            viewModelAdapter = null;
        }
        // The drag-select listener is swapped by first removing the one recorded in
        // mBoundDragSelectTouchListener and then adding the new one. The record is updated even
        // when the new one is null.
        if ((dirtyFlags & 0x28L) != 0L) {
            this.acceptContainer.setViewModel(viewModel);
            this.mLoadingEmptyRetry.setViewModel(viewModel);
            if (mBoundDragSelectTouchListener != null) {
                this.recyclerView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            }
            if (viewModelMDragSelectTouchListener != null) {
                this.recyclerView.addOnItemTouchListener(viewModelMDragSelectTouchListener);
            }
            mBoundDragSelectTouchListener = viewModelMDragSelectTouchListener;
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            this.emptyText.setOnClickListener(viewModelClickHandler);
        }
        // The container's root visibility is written whenever hasSelected, the model, or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.acceptContainer.getRoot().setVisibility(acceptContainerVisibility);
        }
        // 0x20 is set only by invalidateAll. So the divider decoration, the layout manager and the
        // refresh-complete inverse listener are installed only on passes that follow a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            RecyclerView decoratedRecyclerView = this.recyclerView;
            decoratedRecyclerView.addItemDecoration(new DividerItemDecoration2(decoratedRecyclerView.getContext(), 1, 1, 0, 0,
                    decoratedRecyclerView.getContext().getResources().getColor(com.lorvito.library.R.color.line_color)));
            RecyclerView managedRecyclerView = this.recyclerView;
            managedRecyclerView.setLayoutManager(new LinearLayoutManager(managedRecyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, mRefreshCompleteListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The adapter is rebound with the model's item binding, list and adapter. Any of them
            // may be null when the model is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind),
                    viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // This pushes isLoading into the refresh layout's refresh-complete state, which
            // mRefreshCompleteListener mirrors in the other direction.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        // Both included bindings flush their own pending work synchronously at the end of every
        // pass, whatever bits were dirty here.
        ViewDataBinding.executeBindingsOn(acceptContainer);
        ViewDataBinding.executeBindingsOn(mLoadingEmptyRetry);
    }

    /**
     * Registers the view model under local id 3, marks bit 8, then schedules a pass.
     */
    public void setViewModel(@Nullable MyShareAcceptViewModel viewModel) {
        // Through this registration, the model's own notifications with field id 0 set bit 8 again
        // via onChangeViewModel.
        updateRegistration(3, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Observers of this binding are told the viewModel variable changed, before the rebind
        // actually runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only field id 0, a change of the whole object, marks bit 4. Any other id returns false and
     * triggers nothing. Bit 4 appears in no mask in executeBindings.
     */
    public final boolean onChangeAcceptContainer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-model notification sets bit 8, the same bit setViewModel sets, so every
     * model-dependent block reruns.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 reruns only the container visibility block (mask 0x29) for hasSelected.
     */
    public final boolean onChangeViewModelHasSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the adapter block (mask 0x38) for the items list.
     */
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 reruns only setRefreshComplete (mask 0x2a) for isLoading.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if either included binding reports
        // pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (acceptContainer.hasPendingBindings()) {
            return true;
        }
        if (mLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other bits, which is fine because 0x20 is in
            // every mask executeBindings tests, so the next pass reads and writes everything.
            mDirtyFlags = 0x20L;
        }
        acceptContainer.invalidateAll();
        mLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local id from updateRegistration to its handler. The casts only name
        // the object; unknown ids return false.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean hasSelected = (ObservableBoolean) object;
                return onChangeViewModelHasSelected(fieldId);
            }
            case 1: {
                ObservableBoolean isLoading = (ObservableBoolean) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 2: {
                ViewHomeMyShareAcceptBottomWindowBinding container = (ViewHomeMyShareAcceptBottomWindowBinding) object;
                return onChangeAcceptContainer(fieldId);
            }
            case 3: {
                MyShareAcceptViewModel changedViewModel = (MyShareAcceptViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 4: {
                ObservableList items = (ObservableList) object;
                return onChangeViewModelItems(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        acceptContainer.setLifecycleOwner(lifecycleOwner);
        mLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the viewModel id is accepted. A wrong object type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MyShareAcceptViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Attached to emptyText only after executeBindings has set value to a non-null model. With no
     * model, a null click listener is installed instead.
     */
    public static class PopDeviceClickListener implements View.OnClickListener {
        public MyShareAcceptViewModel value;

        @Override
        public void onClick(View view) {
            value.onCreateShare(view);
        }
    }
}
