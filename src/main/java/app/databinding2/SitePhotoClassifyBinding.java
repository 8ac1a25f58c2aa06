/*
 * Android data binding class for a layout with a title bar, a refresh layout wrapping a
 * four-column grid, and an included layout, all driven by one view model. Four observables are
 * watched as local fields: 0 noMoreData, 1 the view model, 2 items, 3 isLoading. A change on one
 * of them sets its dirty bit, and executeBindings then reads the view model and pushes only the
 * values whose bits are set. isLoading runs both ways: the refresh layout writes it back through
 * refreshCompleteListener and receives it through setRefreshComplete. The included binding is
 * invalidated, checked and executed together with this one.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.home.viewmodel.SitePhotoClassifyViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.lorvito.home.databinding.ActivityHomeSitePhotoClassifyBinding;

public class SitePhotoClassifyBinding extends ActivityHomeSitePhotoClassifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the include inside root slot 0 goes to slot 4 as a
        // ViewLoadingEmptyRetryBinding. No views are looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"view_loading_empty_retry"},
                new int[]{4},
                new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding includedLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes refreshLayout.getRefreshComplete() back into viewModel.isLoading
            final boolean refreshCompleteLayoutGetRefreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel baseRefreshRecyclerViewModel = mViewModel;
            // viewModel != null
            boolean appUtilsJavaRefreshLayoutViewModelLayout = (baseRefreshRecyclerViewModel != null);
            if (appUtilsJavaRefreshLayoutViewModelLayout) {
                ObservableBoolean viewModelIsLoading = baseRefreshRecyclerViewModel.isLoading;

                // Setting isLoading re-enters onFieldChange through local field 3 and sets bit
                // 0x8, which pushes the same value back in executeBindings; ObservableBoolean.set
                // only notifies on a changed value, so the round trip stops there.
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(refreshCompleteLayoutGetRefreshComplete);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with noMoreData, 1 with the view model, 2 with items and 3 with
        // isLoading, so each case marks the dirty bit of that observable.
        switch (localFieldId) {
            case 0 :
                return onRefreshCompleteFlagChanged(fieldId);
            case 1 :
                return onViewModelChanged(fieldId);
            case 2 :
                return onNoMoreDataChanged(fieldId);
            case 3 :
                return onRefreshStateChanged(fieldId);
        }
        return false;
    }
    public final boolean onRefreshCompleteFlagChanged(int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNoMoreDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRefreshStateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public SitePhotoClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SitePhotoClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching slots 0 to 3 used with
        // updateRegistration. Slots 3, 2 and 1 are the RecyclerView, refresh layout and title bar.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedLayout = (ViewLoadingEmptyRetryBinding) bindings[4];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedLayout);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit and every mask in executeBindings includes it,
                // so a full invalidate reruns every block, including the one-time grid and
                // listener setup.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since executeBindings runs it at the
        // end.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it
        // was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((SitePhotoClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SitePhotoClassifyViewModel viewModel) {
        // Moves the local-field-1 listener from the old view model to the new one; a null view
        // model only drops it.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner on this binding and on the included layout.
     *
     * @param lifecycleOwner The owner whose lifecycle the bindings observe.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means changes that arrive during
            // this pass set fresh bits and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SitePhotoClassifyViewModel viewModel = this.mViewModel;
        OnItemBind<SearchOrSmartClassifyResp.AddressPicBean> viewModelOnItemBind8 = null;
        PositionTrackingAdapter adapter2 = null;
        boolean viewModelRefreshCompleteFlag1 = false;
        ObservableList viewModelItems15 = null;
        boolean viewModelNoMoreData2 = false;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener7 = null;

        // 0x1f covers all five bits; the reads below take values from the view model and leave
        // nulls and false when it is null.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x16 is initial, items and view model. Example: if only items fires, dirtyFlags is
            // 0x4, so this read and the adapter update run while the 0x13 and 0x1a blocks are
            // skipped.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    adapter2 = viewModel.adapter;
                    viewModelOnItemBind8 = viewModel.onItemBind;
                    viewModelItems15 = viewModel.items;
                }
                // Re-registering on each view-model change moves the items listener to the new
                // list, or removes it when the list is null.
                updateRegistration(2, viewModelItems15);
            }
            // 0x13 is initial, view model and noMoreData.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableBoolean viewModelNoMoreData = null;
                if (viewModel != null) {
                    viewModelNoMoreData = viewModel.noMoreData;
                }
                updateRegistration(0, viewModelNoMoreData);
                if (viewModelNoMoreData != null) {
                    viewModelNoMoreData2 = viewModelNoMoreData.get();
                }
            }
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                viewModelRefreshLoadMoreListener7 = viewModel.refreshLoadMoreListener;
            }
            // 0x1a is initial, isLoading and view model; a change in isLoading alone (0x8) reaches
            // only this read and the setRefreshComplete call.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(3, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelRefreshCompleteFlag1 = viewModelIsLoading.get();
                }
            }
        }
        // The listener, the title bar and the included view model change only with the view model
        // itself or on the initial pass (mask 0x12).
        if ((dirtyFlags & 0x12L) != 0) {
                this.includedLayout.setViewModel(viewModel);
                this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener7);
                TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs on the initial pass only, because 0x10 is set only by invalidateAll, so the grid
        // manager and the refresh-complete listener are attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerView recyclerView = SitePhotoClassifyBinding.this.recyclerView;
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, this.refreshCompleteListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The item binding is built from the view model's onItemBind; a null view model passes
            // null items and a null adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind8), viewModelItems15, adapter2, null, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            SmartRefreshLayout refreshLayout = SitePhotoClassifyBinding.this.refreshLayout;
            // Both setters get the same value read from noMoreData, which is false when it or the
            // view model is null.
            refreshLayout.setMVVMNoMoreData(viewModelNoMoreData2);
            refreshLayout.setNoMoreData(viewModelNoMoreData2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelRefreshCompleteFlag1);
        }
        // Runs the included layout's pending bindings after this binding's own values are in
        // place.
        executeBindingsOn(includedLayout);
    }
    // dirty flags: 0x1 viewModel.noMoreData, 0x2 viewModel, 0x4 viewModel.items,
    // 0x8 viewModel.isLoading, 0x10 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
