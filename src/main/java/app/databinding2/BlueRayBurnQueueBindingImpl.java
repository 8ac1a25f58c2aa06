/*
 * Binds a burn-queue screen to a BlueRayBurnQueueViewModel. The screen has a title bar, a recycler
 * view and an included loading/empty/retry layout. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, and pushes to the views only the parts whose bits are set. Local field ids 0 to 2 map the
 * view model, the included binding and the item list to their onChange methods.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import com.lorvito.library.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.home.viewmodel.BlueRayBurnQueueViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.lorvito.home.databinding.ActivityHomeBlueRayBurnQueueBinding;

public class BlueRayBurnQueueBindingImpl extends ActivityHomeBlueRayBurnQueueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the loading/empty/retry layout, and its binding goes into
        // slot 3 of the five-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"},
                new int[]{3}, new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // The delete_task view has an id but no binding tag, so it is found by id and placed in
        // slot 4.
        sViewsWithIds.put(com.lorvito.home.R.id.delete_task, 4);
    }

    // bit 0: view model, bit 1: included layout, bit 2: items, bit 3: layout manager
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BlueRayBurnQueueBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    private BlueRayBurnQueueBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The slots map as 4 to the delete layout, 2 to recyclerView, 1 to titleBar and 3 to the
        // included binding. A count of 3 local fields matches ids 0 to 2 in onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[2],
                (TitleBar) bindings[1],
                (ViewLoadingEmptyRetryBinding) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        titleBar.setTag(null);

        setRootTag(root);
        // This sets bit 3 so that the first executeBindings installs the layout manager, the
        // adapter and the title bar.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed as one step, so a change that arrives while binding runs
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind viewModelOnItemBind = null;
        ObservableList viewModelItems = null;
        PositionTrackingAdapter viewModelAdapter = null;
        BlueRayBurnQueueViewModel viewModel = mViewModel;

        // 0xd covers bit 0 (view model), bit 2 (items) and bit 3 (layout manager). For example, a
        // list change alone (0x4) passes this test and refreshes the adapter, but fails the 0x9
        // test below, so the title bar is not touched.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                viewModelOnItemBind = viewModel.onItemBind;
                viewModelItems = viewModel.items;
                viewModelAdapter = viewModel.adapter;
            }
            // This watches the current ObservableList under local id 2, so list edits reach
            // onChangeItems. With a null view model, null is passed here.
            updateRegistration(2, viewModelItems);
        }

        // Bit 3 is set only by invalidateAll, so a view model swap keeps the existing layout
        // manager.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        // This runs on every pass, whatever the flags, so the included layout flushes its own
        // pending changes.
        executeBindingsOn(viewLoadingEmptyRetry);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces the initial -1 and any pending bits. Bit 3 alone still passes
            // both the 0xd and 0x9 masks, so the whole screen is rebound.
            mDirtyFlags = 0x8L;
        }
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayBurnQueueViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BlueRayBurnQueueViewModel viewModel) {
        // This registers the view model as observed under local id 0, so its changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This forwards the owner so that the included binding observes on the same lifecycle.
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeIncludedView(fieldId);
            case 2:
                return onChangeItems(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the part dirty and returns true. Any other property id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludedView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
