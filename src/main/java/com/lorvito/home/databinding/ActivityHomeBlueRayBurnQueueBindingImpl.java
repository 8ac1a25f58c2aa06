/*
 * Connects the burn-queue screen to a BlueRayBurnQueueViewModel, driving a RecyclerView through
 * bindingcollectionadapter2, a TitleBar and an included loading/empty/retry binding. setViewModel
 * and three change callbacks, for the model, the included binding and the model's items list, set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the flags under the lock and
 * reapplies only the parts whose bits are set. A full invalidation also installs a linear layout
 * manager. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * the included binding.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.BlueRayBurnQueueViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityHomeBlueRayBurnQueueBindingImpl extends ActivityHomeBlueRayBurnQueueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the title bar, 2 the recycler view, 3 the
        // included view_loading_empty_retry layout, and 4 delete_task, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {3},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.delete_task, 4);
    }
    private final ConstraintLayout mboundView0;

    /**
     * Pending-work bits: 0x1 means the view model changed, 0x2 the included binding changed, 0x4
     * the items list changed, and 0x8 full invalidation. Starting at -1 sets every bit, so the
     * first pass does everything.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeBlueRayBurnQueueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBlueRayBurnQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the view model, 1 the included binding
        // and 2 viewModel.items.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (ViewLoadingEmptyRetryBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still matches the 0xd and 0x9 masks in executeBindings. A full
                // invalidation therefore re-reads the model and reapplies the layout manager, the
                // adapter and the title bar.
                mDirtyFlags = 0x8L;
        }
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayBurnQueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BlueRayBurnQueueViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BlueRayBurnQueueViewModel) object, fieldId);
            case 1 :
                return onChangeViewLoadingEmptyRetry((ViewLoadingEmptyRetryBinding) object, fieldId);
            case 2 :
                // Field 2 is the items list registered in executeBindings, so list changes arrive
                // here separately from model changes.
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BlueRayBurnQueueViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingEmptyRetry(ViewLoadingEmptyRetryBinding ViewLoadingEmptyRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        // Bit 0x4 makes the next pass re-read items and call setAdapter again with the current
        // list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter viewModelAdapter = null;
        OnItemBind viewModelOnItemBind = null;
        BlueRayBurnQueueViewModel viewModel = mViewModel;
        ObservableList viewModelItems = null;
        // 0xd is 0x1|0x4|0x8: the model was replaced, the item list changed, or there was a full
        // invalidation. With a null model, adapter, onItemBind and items all stay null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Registering on every pass swaps the observed list for the model's current one.
            // Passing null, when there is no model, stops observing the old list.
            updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on full invalidation, that is the first pass or invalidateAll,
            // because no setter or callback sets 0x8.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The model's onItemBind is wrapped into an ItemBinding and combined with its items
            // and adapter. Item ids and the view-holder factory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // 0x9 means the model was replaced or there was a full invalidation. An items-only change
        // (0x4) leaves the title bar and the included layout untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        // The included binding's pending work runs last, after it has received the model.
        executeBindingsOn(viewLoadingEmptyRetry);
    }
}
