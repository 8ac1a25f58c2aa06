/*
 * Drives the activity_main_test views from a MainTestViewModel. Setters and observed changes set
 * bits in mDirtyFlags, and executeBindings later takes and clears them and pushes values into the
 * views. Bit 0x1 marks the view model, 0x2 its items list and 0x4 a full invalidation. The view
 * model sits in observer slot 0 and its items list in slot 1. After construction, each flag read
 * or write happens under the object's lock.
 */
package com.lorvito.cloud.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.cloud.MainTestViewModel;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.recyclerview.ViewAdapter;
import com.lorvito.library.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityMainTestBindingImpl extends ActivityMainTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by position: index 0 the root layout, 1 the title bar,
        // 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, the only one that applies decoration and layout manager unless
        // invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 89 is accepted, the same id setViewModel announces; any other id returns false
        // and changes nothing.
        if (89 == variableId) {
            setViewModel((MainTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainTestViewModel ViewModel) {
        // Moves slot 0's observer onto the new view model before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainTestViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainTestViewModel ViewModel, int fieldId) {
        // Only a change reported with field id 0 marks dirty; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<String> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits in one locked step, so a change during this pass sets fresh
        // bits for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter<String> viewModelAdapter = null;
        OnItemBind<String> viewModelOnItemBind = null;
        MainTestViewModel viewModel = mViewModel;
        ObservableList<String> viewModelItems = null;

        // 0x7 matches any pending bit; with a null view model the adapter, onItemBind and items
        // all stay null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-watches the items list in slot 1, so a new view model's list replaces the old
                // one under observation.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setItemDecoration(this.recyclerView, LineManagers.horizontal());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<String>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // 0x5 skips the title bar when only the list changed: 0x2 & 0x5 = 0, while 0x1 or 0x4
        // updates it.
        if ((dirtyFlags & 0x5L) != 0) {

            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
}
