/*
 * Keeps a title bar and a recycler view in step with one view model. setViewModel and observer
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings then swaps the bits for
 * zero and acts only on the masks they match. 0x1 stands for the view model, 0x2 for its items
 * list and 0x4 for a full refresh, the lone bit after construction. Observation slot 0 holds the
 * view model, set in setViewModel, and slot 1 holds the items list, re-set whenever a pass reads
 * it.
 */
package app.databinding3;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import com.lorvito.cloud.test.TestRecyclerViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecyclerBindingImpl extends RecyclerBinding  {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public RecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Two local field slots are reserved, matching the two registrations in this class. bindings
     * holds the root layout at index 0, the title bar at 1 and the recycler view at 2.
     */
    private RecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing is fine: 0x4 is covered by each mask executeBindings
                // checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TestRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestRecyclerViewModel viewModel) {
        // Re-points observation slot 0 to the given view model, so the previous one is no longer
        // watched there.
        updateRegistration(0, viewModel);
        super.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TestRecyclerViewModel viewModel = (TestRecyclerViewModel) object;
                return onViewModelChanged(fieldId);
            case 1 :
                ObservableList items = (ObservableList) object;
                return onItemsChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only field id 0 flags the view model as changed. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets changes made during binding
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerViewModel viewModel = super.viewModel;
        OnItemBind viewModelOnItemBind = null;
        PositionTrackingAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;

        // 0x7 accepts every bit. For example, flags 0x2 refresh only the adapter, while 0x4 also
        // runs the setup and title bar blocks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Always runs here, so slot 1 follows the latest items list or becomes null with
                // no view model.
                updateRegistration(1, viewModelItems);


        }
        // The divider and layout manager are installed only when the full-refresh bit is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), 0, 1, 0, 0,
                    this.recyclerView.getContext().getResources().getColor(R.color.line_color)));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
