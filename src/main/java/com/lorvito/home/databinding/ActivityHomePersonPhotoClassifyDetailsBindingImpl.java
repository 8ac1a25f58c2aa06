/*
 * Binds a PersonPhotoClassifyDetailsViewModel to a screen with a title bar, a pull-to-refresh
 * layout around a RecyclerView, and two included layouts: a share bottom window and a
 * loading/empty/retry view. Setting the view model, or a change reported by an observed field, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes only the values whose masks match. The refresh layout also reports its
 * complete state back through an inverse listener into viewModel.isLoading, so that one value
 * flows both ways. Included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;
import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityHomePersonPhotoClassifyDetailsBindingImpl extends ActivityHomePersonPhotoClassifyDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root ConstraintLayout, 1 to 3 hold the title bar,
        // refresh layout and RecyclerView, and 4 and 5 receive the two layouts included under the
        // root, in the order of these arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_share_file_bottom_window", "view_loading_empty_retry"},
            new int[] {4, 5},
            new int[] {R.layout.view_share_file_bottom_window, R.layout.view_loading_empty_retry});
        // No views are mapped by id alone, so mapBindings is given null for that table.
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public ActivityHomePersonPhotoClassifyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into the six slots, then hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomePersonPhotoClassifyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are registered for observation, ids 0 to 4, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (ViewShareFileBottomWindowBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            , (ViewLoadingEmptyRetryBinding) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that served only to find these views during mapping; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.recyclerViewDetails.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit and matches every mask in executeBindings, so the
                // one-time layout manager and inverse listener setup, plus every view-model value,
                // are reapplied; it replaces the earlier flags rather than OR-ing into them.
                mDirtyFlags = 0x20L;
        }
        bottomWindow.invalidateAll();
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, otherwise if either included
        // binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomWindow.hasPendingBindings()) {
            return true;
        }
        if (viewLoadingEmptyRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((PersonPhotoClassifyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonPhotoClassifyDetailsViewModel ViewModel) {
        // Registers the new view model as local field 1 so its changes reach onChangeViewModel,
        // then sets bit 0x2, which the 0x2a, 0x22 and 0x32 masks all include, so the adapter,
        // listener, title bar, loading view and complete state are all refreshed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included layouts observe on the same lifecycle.
        bottomWindow.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations and the flag mapping: 0 and 2 are the included bindings, 1
        // the view model, 3 viewModel.items and 4 viewModel.isLoading; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomWindow((ViewShareFileBottomWindowBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((PersonPhotoClassifyDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeViewLoadingEmptyRetry((ViewLoadingEmptyRetryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableList<PhotoDetailsChild>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomWindow(ViewShareFileBottomWindowBinding BottomWindow, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change to a single named property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PersonPhotoClassifyDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingEmptyRetry(ViewLoadingEmptyRetryBinding ViewLoadingEmptyRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<PhotoDetailsChild> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * If only isLoading flips, bit 0x10 is set; 0x10 matches mask 0x32 but not 0x2a or 0x22, so
     * the next pass re-applies setComplete without resetting the adapter or listeners.
     */
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Writes the refresh layout's complete state back into viewModel.isLoading. It does
     * nothing when the view model or its field is null.
     */
    private InverseBindingListener refreshCompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading.get()
            //         is viewModel.isLoading.set(complete)
            boolean complete = ViewAdapter.getComplete(refreshLayout);
            PersonPhotoClassifyDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLoading
            ObservableBoolean viewModelRefreshComplete = null;
            // viewModel.isLoading != null
            boolean viewModelRefreshCompleteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRefreshComplete = viewModel.isLoading;

                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {

                    // Setting the ObservableBoolean notifies its observers, including the
                    // registration made in executeBindings, which marks bit 0x10 and leads to a
                    // later setComplete carrying the same value.
                    viewModelRefreshComplete.set(complete);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by another thread during binding land in
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshCompleteGet = false;
        ObservableList<PhotoDetailsChild> viewModelItems = null;
        PersonPhotoClassifyDetailsViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter<PhotoDetailsChild> viewModelAdapter = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        OnItemBind<PhotoDetailsChild> viewModelOnItemBind = null;
        ObservableBoolean viewModelRefreshComplete = null;

        // Mask 0x2a is 0x20, 0x8 and 0x2 together: the adapter inputs are reread on full
        // invalidation, a changed items list, or a replaced view model.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Re-registers local field 3 on the current items list, null when there is no view
            // model, which moves observation off any previous list.
            updateRegistration(3, viewModelItems);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelRefreshComplete = viewModel.isLoading;
            }
            // Observes the current isLoading field so its later changes set bit 0x10; when it is
            // null the complete state is bound as false.
            updateRegistration(4, viewModelRefreshComplete);

            if (viewModelRefreshComplete != null) {
                // read viewModel.isLoading.get()
                viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, since the linear layout manager and the inverse
            // listener do not depend on the view model.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewDetails, LayoutManagers.linear());
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Item ids and the view holder factory are left null, so the adapter uses its defaults
            // for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewDetails, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null view model, the listener, title bar and loading view all receive null.
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        // Included bindings are executed on every pass regardless of bits 0x1 and 0x4;
        // executeBindingsOn lets each apply its own pending changes.
        executeBindingsOn(bottomWindow);
        executeBindingsOn(viewLoadingEmptyRetry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomWindow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewLoadingEmptyRetry
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): null
    flag mapping end*/
}
