/*
 * Binds a classify screen to a list view model: a RecyclerView gets its adapter, item binding and
 * items from the view model, and an included loading/empty/retry layout receives the same view
 * model. setViewModel and the change callbacks set bits in mDirtyFlags. executeBindings reads and
 * clears those bits under a lock, applies only the affected values, and then runs the included
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * included binding so the two stay in step.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import com.lorvito.library.BR;
import com.lorvito.library.R;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AlbumSmartClassifyBinding extends AlbumSmartClassifyBindingBase  {

    /**
     * Records that slot 2 of the bindings array is the included view_loading_empty_retry layout,
     * placed under the view in slot 0.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, named in the flag mapping at the end. It starts as all bits and
     * is cleared inside synchronized(this) by executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView1;

    public AlbumSmartClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 is the root ConstraintLayout, slot 1 is the RecyclerView and slot 2 is
        // the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlbumSmartClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (ViewLoadingEmptyRetryBinding) bindings[2]
            );
        // Despite its name, mboundView1 holds slot 0, the root layout.
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.classifyRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views get a full pass along with
        // this one.
        emptyRetryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (emptyRetryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumSmartClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumSmartClassifyViewModel viewModel) {
        // Slot 0 observes the view model itself; onViewModelChange receives its notifications.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration calls: 0 is the view model and 2 is its items list.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange(fieldId);
            case 1 :
                return onIncludedLoadingChange(fieldId);
            case 2 :
                return onItemsChange(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChange(int fieldId) {
        // Only the whole-object change id 0 marks the binding dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedLoadingChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.library.viewmodel.BaseRecyclerViewModel viewModel = AlbumSmartClassifyBinding.this.viewModel;
        PositionTrackingAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;
        OnItemBind viewModelOnItemBind = null;

        // 0xd covers the viewModel, items and full-invalidate bits, so a change carrying only bit
        // 0x2 does not reread the adapter inputs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.onItemBind
                viewModelOnItemBind = viewModel.onItemBind;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Registering the items list on every pass makes list mutations raise onItemsChange
            // and rebind. With a null view model, null is registered and the old list is no longer
            // observed.
            updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager is set only on a full invalidate (0x8), so later passes keep the
            // first one.
            this.classifyRecyclerView.setLayoutManager(new LinearLayoutManager(this.classifyRecyclerView.getContext()));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The library call attaches the view model's adapter, item binding and items to the
            // RecyclerView; the two trailing nulls leave its optional settings at their defaults.
            BindingRecyclerViewAdapters.setAdapter(this.classifyRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means the view model changed or a full invalidate happened; only then does the
            // included layout receive the new view model.
            this.emptyRetryLayout.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, inside this pass, so both layouts update
        // together.
        executeBindingsOn(emptyRetryLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        emptyRetryLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized 3 to match the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {2},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): emptyRetryLayout
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): null
    flag mapping end*/
}
