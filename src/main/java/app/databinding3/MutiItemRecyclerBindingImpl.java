/*
 * Connects a view model to a title bar and a recycler view through dirty bits. Setters and
 * observed changes OR bits into mDirtyFlags and request a rebind, and executeBindings takes and
 * clears them, then updates only the parts each mask names. 0x1 marks a new view model, 0x2 a
 * change in its items list, and 0x4 a full refresh, which is all that is set after construction.
 * Slot 0 watches the view model from setViewModel; slot 1 watches the items list and is re-pointed
 * on each pass that reads it.
 */
package app.databinding3;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import com.lorvito.cloud.test.TestMutiItemRecyclerViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MutiItemRecyclerBindingImpl extends MutiItemRecyclerBinding  {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public MutiItemRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * The superclass gets two local field slots, one per registration used here. The three-slot
     * bindings array gives the root layout at 0, the title bar at 1 and the recycler view at 2.
     */
    private MutiItemRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Overwriting the flags is harmless, since every mask in executeBindings includes
                // 0x4.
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
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((TestMutiItemRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TestMutiItemRecyclerViewModel viewModel) {
        // Slot 0 now observes this view model in place of the one it held before.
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
                TestMutiItemRecyclerViewModel viewModel = (TestMutiItemRecyclerViewModel) object;
                return onViewModelChanged(fieldId);
            case 1 :
                ObservableList items = (ObservableList) object;
                return onItemsChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only a change reported with field id 0 sets 0x1. Other ids return false and leave the
        // flags alone.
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
        // The flags are read and zeroed together under the lock, so updates arriving during
        // binding raise new bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerViewModel viewModel = super.viewModel;
        OnItemBind viewModelOnItemBind = null;
        PositionTrackingAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;

        // Any of the three bits reaches here. With only 0x1 set, the adapter and title bar are
        // refreshed but the 0x4 setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Slot 1 tracks whichever items list was just read, or null when there is no view
                // model.
                updateRegistration(1, viewModelItems);


        }
        // The one-time setup of divider and layout manager runs only on a full refresh.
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
