/*
 * Binds the activity_user_set_admin views to a UserSetAdminViewModel. setViewModel and the two
 * observable slots (the view model and its items list) set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes the
 * adapter, item list, button visibility and view model into the views and the included loading
 * layout. A click on the button goes through mCallback82 to onSetAdminClick, and the constructor's
 * call to invalidateAll makes the first pass also run the one-time setup guarded by bit 0x4.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.generated.callback.OnClickListener;

public class ActivityUserSetAdminBindingImpl extends ActivityUserSetAdminBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, includes view_loading_empty_retry, and its binding
        // lands in slot 4, where the constructor reads it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        // No view is located by id alone; every view used comes from the tags read by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // listeners
    private final View.OnClickListener mCallback82;

    public ActivityUserSetAdminBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: 0 root layout, 1 title bar, 2 recycler view, 3
        // button, 4 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the view model, 1 for its items list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        // The layout tags serve only to locate views during mapping, so they are cleared;
        // setRootTag then ties the root to this binding.
        this.btnSetAdmin.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[4];
        // The included binding is registered as contained, and invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each also forward to it.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still drives every block of executeBindings,
                // because each mask there (0x4, 0x7, 0x5) includes it.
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
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UserSetAdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.UserSetAdminViewModel ViewModel) {
        // Moves slot 0's listener to the new view model, so only changes from the current instance
        // reach onChangeViewModel.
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
        // localFieldId is the slot number given to updateRegistration; the return value tells the
        // base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.user.viewmodel.UserSetAdminViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.user.model.DeviceUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.UserSetAdminViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; one naming a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.user.model.DeviceUserInfo> ViewModelItems, int fieldId) {
        // Same rule for the items list, which sets bit 0x2.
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsVisibilityInt = 0;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.user.model.DeviceUserInfo> viewModelAdapter = null;
        int viewModelItemsSizeInt1 = 0;
        boolean viewModelItemsIsNotEmpty = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.user.model.DeviceUserInfo> viewModelOnItemBind = null;
        com.lorvito.user.viewmodel.UserSetAdminViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.lorvito.user.model.DeviceUserInfo> viewModelItems = null;

        // Any of bits 0x1, 0x2 or 0x4 means the view model or its list may have changed, so
        // adapter, onItemBind, items and the list size are all read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-points slot 1 at whichever list the view model now holds, so changes to a
                // replaced list reach onChangeViewModelItems; with no view model the list is null.
                updateRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsSizeInt1 = viewModelItems.size();
                }

                // read viewModel.items.size() > 0
                viewModelItemsIsNotEmpty = viewModelItemsSizeInt1 > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemsIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.items.size() > 0 ? 0 : android.view.View.GONE
                viewModelItemsVisibilityInt = ((viewModelItemsIsNotEmpty) ? (0) : (android.view.View.GONE));
            }
        // Bit 0x4 is set only by invalidateAll, so the click listener, vertical line decoration
        // and linear layout manager are applied on the first pass and after a full invalidate, not
        // on each data change.
        if ((0x4L & dirtyFlags) != 0) {
            this.btnSetAdmin.setOnClickListener(mCallback82);
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.btnSetAdmin.setVisibility(viewModelItemsVisibilityInt);
            // Item binding, list and adapter are handed over together on every data change,
            // including a change to the list alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((0x5L & dirtyFlags) != 0) {

            // Runs for bits 0x1 or 0x4 but not for a list-only change, since the included layout
            // and title bar take the view model itself.
            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Runs the included binding's own pending changes within this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.UserSetAdminViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a click while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSetAdminClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.items.size() > 0 ? 0 : android.view.View.GONE
        flag 4 (0x10L): viewModel.items.size() > 0 ? 0 : android.view.View.GONE
    flag mapping end*/
}
