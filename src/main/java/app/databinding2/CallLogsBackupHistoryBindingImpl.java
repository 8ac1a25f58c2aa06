/*
 * Binds a call-log backup history screen to its view model: a title bar, a pull-to-refresh layout
 * wrapping a recycler list, and an included loading/empty/retry layout. Observable fields of the
 * view model are registered as numbered local fields, and a change to one sets a dirty bit through
 * onFieldChange. executeBindings later reads only the values whose bits are set and pushes them
 * into the views. The refresh layout also writes back into the view model through an inverse
 * listener, and every step is passed on to the included loading binding as well.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import app.binding3.AppUtils;
import com.lorvito.library.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CallLogsBackupHistoryBindingImpl extends CallLogsBackupHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the root in slot 0 includes the loading/empty/retry layout,
        // whose binding lands in slot 4. No views are referenced by id alone, hence the null id
        // map.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingBinding;
    // Writes the refresh-complete state of the refresh layout back into viewModel.isLoading
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            BaseRefreshRecyclerViewModel viewModel = mViewModel;
            // Nothing is written when the view model or its isLoading field is null.
            if (viewModel != null) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                if (viewModelIsLoading != null) {
                    viewModelIsLoading.set(refreshComplete);
                }
            }
        }
    };

    public CallLogsBackupHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a five-element array: 0 root layout, 1
        // title bar, 2 refresh layout, 3 recycler view, 4 the included loading binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CallLogsBackupHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view; the same is done for each
        // tagged view below.
        this.rootLayout.setTag(null);
        this.loadingBinding = (ViewLoadingEmptyRetryBinding) bindings[4];
        // Registered as contained so the included binding is linked to this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below all forward to it too.
        setContainedBinding(this.loadingBinding);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks a full rebind at construction, replacing the all-ones initial dirty value with
        // just 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are dropped; 0x20 is part of every
                // mask in executeBindings, so it alone refreshes every value.
                mDirtyFlags = 0x20L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or the included loading binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not set.
        if (BR.viewModel == variableId) {
            setViewModel((CallLogsBackupHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CallLogsBackupHistoryViewModel ViewModel) {
        // Registers the view model itself as local field 3, so a whole-object change notification
        // from it arrives in onFieldChange as id 3 and sets the same 0x8 bit set here.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered local field to its dirty bit: 0 isRefreshing, 1 showEmpty, 2
        // isLoading, 3 the view model, 4 items. A true return tells the framework a rebind is
        // needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing(fieldId);
            case 1 :
                return onChangeViewModelShowEmpty(fieldId);
            case 2 :
                return onChangeViewModelIsLoading(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
            case 4 :
                return onChangeViewModelItems(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an observable sends when its whole value changes, marks the bit;
     * other ids return false and leave the binding clean. The four methods below follow the same
     * pattern.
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
    public final boolean onChangeViewModelShowEmpty(int fieldId) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallLogsBackupHistoryViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGet;
        boolean viewModelIsLoadingGet;
        OnItemBind<PhoneBackupRecordsResp.PhoneBackupRecords> viewModelOnItemBind;
        BindingRecyclerViewAdapter viewModelAdapter;
        int refreshLayoutVisibility;
        ObservableList viewModelItems;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;

        // Values are computed only when some bit is set, and each group below is guarded by the
        // mask of bits it depends on; every mask includes 0x20 (full rebind) and 0x8 (view model).
        // For example, if only isLoading changed, dirtyFlags is 0x4, so only the 0x2c group reads
        // isLoading and the other values keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                } else {
                    viewModelIsRefreshing = null;
                }
                // Re-registering local field 0 with the current observable moves the change
                // listener when the view model has been replaced; a null unregisters it.
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                } else {
                    viewModelIsRefreshingGet = false;
                }
            } else {
                viewModelIsRefreshingGet = false;
            }
            // The listener is read only under the 0x28 mask and applied only under that same mask
            // below, so the null used when the mask is clear never reaches the view.
            viewModelRefreshLoadMoreListener = (dirtyFlags & 0x28L) != 0 && viewModel != null
                    ? viewModel.refreshLoadMoreListener : null;
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelOnItemBind = null;
                    viewModelAdapter = null;
                    viewModelItems = null;
                }
                // Registers the items list as local field 4, so list changes set bit 0x10 and the
                // adapter is set again.
                updateRegistration(4, viewModelItems);
            } else {
                viewModelOnItemBind = null;
                viewModelAdapter = null;
                viewModelItems = null;
            }
            long showEmptyDirty = dirtyFlags & 0x2aL;
            if (showEmptyDirty != 0) {
                ObservableBoolean viewModelShowEmpty;
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.showEmpty;
                } else {
                    viewModelShowEmpty = null;
                }
                updateRegistration(1, viewModelShowEmpty);
                // A missing showEmpty counts as false. When showEmpty is true the refresh layout
                // is hidden with GONE; otherwise it gets 0, which is View.VISIBLE.
                boolean notShowEmpty = !(viewModelShowEmpty != null ? viewModelShowEmpty.get() : false);
                if (showEmptyDirty != 0) {
                    dirtyFlags |= notShowEmpty ? 0x80L : 0x40L;
                }
                if (!notShowEmpty) {
                    refreshLayoutVisibility = View.GONE;
                } else {
                    refreshLayoutVisibility = 0;
                }
            } else {
                refreshLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingGet = false;
                }
            } else {
                viewModelIsLoadingGet = false;
            }
        } else {
            viewModelIsRefreshingGet = false;
            refreshLayoutVisibility = 0;
            viewModelRefreshLoadMoreListener = null;
            viewModelIsLoadingGet = false;
            viewModelOnItemBind = null;
            viewModelItems = null;
            viewModelAdapter = null;
        }
        // The included loading layout, the refresh listener and the title bar all follow the view
        // model, so they are reapplied only when it is replaced or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.loadingBinding.setViewModel(viewModel);
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // One-time setup on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs on the first bind and on every invalidateAll. It sets up the divider once, with
            // both 16dp values converted to pixels, the linear layout manager and the
            // refresh-complete inverse listener.
            if (!dividerAdded) {
                this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), 1, 1,
                        CommonUtils.dp2px((double) 16), CommonUtils.dp2px((double) 16),
                        this.recyclerView.getContext().getResources().getColor(R.color.line_color)));
                dividerAdded = true;
            }
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The item binding, items list and adapter all come from the view model and are
            // applied together whenever any of them may have changed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Pushes isLoading into the refresh layout's completion state; the inverse listener
            // above carries the layout's state back the other way.
            AppUtils.setRefreshComplete(this.refreshLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The isRefreshing value drives the no-more-data state and is passed to both setters
            // of the refresh layout.
            this.refreshLayout.setMVVMNoMoreData(viewModelIsRefreshingGet);
            this.refreshLayout.setNoMoreData(viewModelIsRefreshingGet);
        }
        // Runs the included loading binding's pending updates in the same pass, after this
        // binding's own views are set.
        executeBindingsOn(loadingBinding);
    }
    // Dirty bits: 0x1 isRefreshing, 0x2 showEmpty, 0x4 isLoading, 0x8 viewModel, 0x10 items, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Guards the divider so that repeated full rebinds from invalidateAll add it to the recycler
     * view only once.
     */
    private boolean dividerAdded;
}
