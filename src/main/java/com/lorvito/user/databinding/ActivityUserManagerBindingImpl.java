/*
 * Keeps the user manager screen in sync with a UserManagerViewModel. setViewModel and the
 * observable-change callbacks set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings reads the model once and pushes only the values whose bits are
 * set into the recycler view, refresh layout, title bar and included layout. The bits are 0x1 for
 * the model, 0x2 for its items list, 0x4 for refreshComplete and 0x8 for full invalidation. An
 * inverse listener also writes the refresh layout's complete state back into the model.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.lorvito.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.smartrefresh.ViewAdapter;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.user.BR;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.UserManagerViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityUserManagerBindingImpl extends ActivityUserManagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) includes view_loading_empty_retry, whose binding ends up in slot
        // 4 of the 5-slot bindings array. No views are looked up by id alone, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included layout. It gets the same view model, and it is invalidated, checked
     * and executed along with this binding.
     */
    private final ViewLoadingEmptyRetryBinding mboundView01;
    // variables
    private InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new InverseBindingListener() {
        // When either the model or its refreshComplete field is null, the write is skipped, so a
        // missing model causes no exception here.
        @Override
        public void onChange() {
            // writes the refresh layout's complete state back to viewModel.refreshComplete
            boolean localized = ViewAdapter.getComplete(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UserManagerViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.refreshComplete
                ObservableBoolean viewModelRefreshComplete = viewModel.refreshComplete;
                // viewModel.refreshComplete != null
                boolean viewModelRefreshCompleteJavaLangObjectNull = false;
                viewModelRefreshCompleteJavaLangObjectNull = (viewModelRefreshComplete) != (null);
                if (viewModelRefreshCompleteJavaLangObjectNull) {
                    viewModelRefreshComplete.set(((boolean) (localized)));
                }
            }
        }
    };

    public ActivityUserManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 5-slot array laid out to match sIncludes, and
        // the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the model, 1 for items and 2 for
        // refreshComplete, matching the cases in onFieldChange. Array slots 1 to 3 hold the title
        // bar, refresh layout and recycler view.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingEmptyRetryBinding) bindings[4];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Makes the first pass bind everything, including the 0x8-only setup of decoration, layout
        // manager and inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own passes every mask tested in
                // executeBindings (0xf, 0xb, 0x9 and 0xd), so all views get rebound.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included layout also counts, because executeBindings runs that
        // layout at its end.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false to signal that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((UserManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserManagerViewModel ViewModel) {
        // Slot 0 now observes the new model, so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches masks 0xb, 0x9 and 0xd, so the next pass re-reads the adapter, items,
            // listener and refreshComplete from the new model. The 0x8-only setup is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UserManagerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<DeviceUserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UserManagerViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification about a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelItems(ObservableList<DeviceUserInfo> ViewModelItems, int fieldId) {
        // Sets bit 0x2, which only mask 0xb tests, so a list change re-applies only the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        // Bit 0x4 is tested only by mask 0xd. For flags of 0x4: 0x4&0xb=0 and 0x4&0x9=0, but
        // 0x4&0xd=4, so only setComplete runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being updated set fresh bits and trigger another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter<DeviceUserInfo> viewModelAdapter = null;
        boolean viewModelRefreshCompleteGet = false;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        OnItemBind<DeviceUserInfo> viewModelOnItemBind = null;
        UserManagerViewModel viewModel = mViewModel;
        ObservableList<DeviceUserInfo> viewModelItems = null;
        ObservableBoolean viewModelRefreshComplete = null;
        if ((0xfL & dirtyFlags) != 0) {

            if (((dirtyFlags & 0xbL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registration runs again on each pass through this block, so slot 1 follows the
                // model's current items list even after the model is replaced.
                updateRegistration(1, viewModelItems);
            }
            if (((dirtyFlags & 0x9L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.onRefreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = viewModel.onRefreshLoadMoreListener;
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.refreshComplete
                    viewModelRefreshComplete = viewModel.refreshComplete;
                }
                // Slot 2 likewise follows whichever refreshComplete object the current model
                // holds.
                updateRegistration(2, viewModelRefreshComplete);


                // With no model or no refreshComplete, viewModelRefreshCompleteGet stays false,
                // and setComplete then receives false.
                if (viewModelRefreshComplete != null) {
                    // read viewModel.refreshComplete.get()
                    viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                }
            }
        }
        // These views depend only on the model reference: the included layout, the load-more
        // listener and the title bar are rebound when the model is replaced or on full
        // invalidation. A null model is passed through as null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView01.setViewModel(viewModel);
            ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Setup that does not depend on the model and runs only on full invalidation: a vertical
        // line decoration, a linear layout manager and the inverse listener for refresh
        // completion.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, LineManagers.vertical());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The item binding, the items and the adapter are applied together, so the adapter is
            // always set up from values read in the same pass. ItemIds and ViewHolderFactory are
            // left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // Runs the included layout's pending bindings after this layout's own bindings.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
