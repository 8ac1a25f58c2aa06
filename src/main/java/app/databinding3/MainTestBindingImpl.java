/*
 * Binds one view model to a title bar and a recycler view. setViewModel and observed changes OR
 * bits into mDirtyFlags and request a rebind; executeBindings then snapshots and clears the bits
 * and refreshes only what they cover. Bit 0x1 means the view model changed, 0x2 that its items
 * list reported a change, and 0x4 a full refresh, the only bit set after construction. Slot 0
 * observes the view model, registered in setViewModel, and slot 1 its items list, re-registered on
 * each pass that reads it.
 */
package app.databinding3;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapter2.PositionTrackingAdapter;
import com.lorvito.cloud.MainTestViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import app.widget.decoration.DividerItemDecoration2;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MainTestBindingImpl extends MainTestBinding  {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public MainTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Two local field slots match the two registrations below. bindings has three slots: 0 is the
     * root ConstraintLayout, 1 the title bar and 2 the recycler view.
     */
    private MainTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Plain assignment is enough because 0x4 is inside every mask that executeBindings
                // tests.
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
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MainTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainTestViewModel viewModel) {
        // Points observation slot 0 at the new view model, replacing whatever that slot held
        // before.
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
                MainTestViewModel viewModel = (MainTestViewModel) object;
                return onViewModelChanged(fieldId);
            case 1 :
                ObservableList items = (ObservableList) object;
                return onItemsChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only field id 0 marks the view model dirty. Any other property id returns false and
        // schedules nothing.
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
        // Copying and clearing under the lock means a change that lands mid-pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerViewModel viewModel = super.viewModel;
        OnItemBind viewModelOnItemBind = null;
        PositionTrackingAdapter viewModelAdapter = null;
        ObservableList viewModelItems = null;

        // 0x7 is any bit. For example, an items change alone (0x2) rebuilds the adapter but skips
        // the 0x4 setup and the 0x5 title bar update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Runs even with a null view model, so slot 1 follows the current items list or
                // holds null.
                updateRegistration(1, viewModelItems);


        }
        // The divider and linear layout manager are added only on a full refresh, not when the
        // view model or items change.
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
