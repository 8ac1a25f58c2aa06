/*
 * Keeps the activity_test_mutil_recyclerview views in step with a TestMutiItemRecyclerViewModel
 * whose items are plain Objects. Changes are recorded as bits in mDirtyFlags: 0x1 for the view
 * model, 0x2 for its items list, 0x4 for a full invalidation. executeBindings later applies only
 * what those bits cover. Observer slot 0 tracks the view model and slot 1 its items list. Once
 * constructed, each flag access is made under the object's lock.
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

import com.lorvito.cloud.test.TestMutiItemRecyclerViewModel;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.recyclerview.ViewAdapter;
import com.lorvito.library.widget.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityTestMutilRecyclerviewBindingImpl extends ActivityTestMutilRecyclerviewBinding  {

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
     * Begins all ones, but the constructor's invalidateAll resets it to exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestMutilRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by position: 0 root layout, 1 title bar, 2 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTestMutilRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observer slots, one for the view model and one for its items.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Queues the first binding pass with only the invalidation bit set.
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
        // Accepts only id 89, matching setViewModel's notifyPropertyChanged id; otherwise returns
        // false untouched.
        if (89 == variableId) {
            setViewModel((TestMutiItemRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestMutiItemRecyclerViewModel ViewModel) {
        // Re-points slot 0 at the new view model so changes from the old one stop marking this
        // binding dirty.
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
        // A true result makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TestMutiItemRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TestMutiItemRecyclerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        // Only field id 0 from the items list sets 0x2; other ids are ignored.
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
        // Snapshot and reset happen together, so changes made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter<Object> viewModelAdapter = null;
        OnItemBind<Object> viewModelOnItemBind = null;
        TestMutiItemRecyclerViewModel viewModel = mViewModel;
        ObservableList<Object> viewModelItems = null;

        // Any of the three bits triggers a re-read of adapter, onItemBind and items; a null view
        // model leaves them null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Observes the list just read in slot 1, so swapping view models also swaps the
                // watched list.
                updateRegistration(1, viewModelItems);
        }
        // Decoration and linear layout manager are applied only on full invalidation, normally
        // once after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setItemDecoration(this.recyclerView, LineManagers.horizontal());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<Object>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // A list-only change skips the title bar: 0x2 & 0x5 = 0, whereas 0x1 or 0x4 refreshes it.
        if ((dirtyFlags & 0x5L) != 0) {

            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
}
