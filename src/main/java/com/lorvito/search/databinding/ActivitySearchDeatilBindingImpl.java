/*
 * Binds the search-detail screen to a SearchDetailsViewModel: a title bar, a linear list fed by
 * the view model's items, adapter and item binding, and an included layout binding that shares the
 * view model. Changes are tracked in three dirty bits: 0x1 for the view model, 0x2 for its items
 * list and 0x4 for a full rebind. executeBindings consumes these bits under a lock to decide which
 * views to update. The included binding is invalidated, checked, given the lifecycle owner and
 * executed along with this one.
 */
package com.lorvito.search.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.BR;

public class ActivitySearchDeatilBindingImpl extends ActivitySearchDeatilBinding {

    /**
     * Root slot 0 includes view_loading_empty_retry, whose binding is placed in slot 3 of the four
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {3},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // No views are located by id alone: each slot is either a tagged view (0 to 2) or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final app.databinding.BgLoadingDialogBinding mboundView01;

    public ActivitySearchDeatilBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots, and the private constructor casts them into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDeatilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: local id 0 is the view model and 1 is its items list, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.databinding.BgLoadingDialogBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // The tags used to locate the views are cleared once the array is built.
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask tested in executeBindings (0x7, 0x5, 0x4), so the next
                // pass updates every view, including the one-time layout manager.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.search.viewmodel.SearchDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.search.viewmodel.SearchDetailsViewModel ViewModel) {
        // Registers the model under local id 0. The resulting bit 0x1 matches the masks 0x7 and
        // 0x5 but not 0x4, so the adapter, the included layout and the title bar are rebound, but
        // the layout manager is not.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id; unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.search.viewmodel.SearchDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.search.viewmodel.SearchDetailsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> ViewModelItems, int fieldId) {
        // Bit 0x2 matches only the mask 0x7, so a list change rebinds just the adapter.
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so changes that arrive during binding set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.search.viewmodel.SearchDetailsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelAdapter = null;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelItems = null;
        // With a null view model all three inputs stay null and are passed that way to setAdapter.
        // Items are registered again under local id 1 on each pass, so a new view model's list is
        // watched.
        if ((dirtyFlags & 0x7L) != 0) {

                        // read viewModel == null ? null : viewModel.onItemBind
                        viewModelOnItemBind = ((viewModel == null) ? null : viewModel.onItemBind);
                        // read viewModel == null ? null : viewModel.adapter
                        viewModelAdapter = ((viewModel == null) ? null : viewModel.adapter);
                        // read viewModel == null ? null : viewModel.items
                        viewModelItems = ((viewModel == null) ? null : viewModel.items);
                        updateRegistration(1, viewModelItems);
        }
        // The view model or a full rebind pushes the model to the included layout and the title
        // bar.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView01.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The layout manager is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included binding executes after this binding's own updates.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
