/*
 * Connects SitePhotoClassifyViewModel to the classify screen, which has a recycler grid, a
 * pull-to-refresh layout, a title bar and an included loading/empty/retry layout. Setting the view
 * model, or a change to its observed items list or refreshComplete flag, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and pushes only the values whose bits are set. Bit 1 stands for the view model, bit 2 for
 * the items list, bit 4 for refreshComplete, and bit 8 for the one-time setup. An inverse listener
 * copies the refresh layout's completion state back into refreshComplete, which makes that value
 * two-way.
 */
package com.lorvito.home.databinding;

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

import com.lorvito.home.BR;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityHomeSitePhotoClassifyBindingImpl extends ActivityHomeSitePhotoClassifyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The included view_loading_empty_retry layout sits inside
        // the root view at index 0, and its binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {4},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;

    public ActivityHomeSitePhotoClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a five-element array as the casts below read
        // it: 0 is the root, 1 the title bar, 2 the refresh layout, 3 the recycler view and 4 the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSitePhotoClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[4];
        // Ties the included binding to this one as its container, which lets the methods below
        // forward invalidation, lifecycle owner and pending-binding checks to it.
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings installs the layout manager and
        // inverse listener along with the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, and it is assigned rather than ORed. Every mask tested in
                // executeBindings (0xf, 0xb, 0x9, 0xd and 0x8) contains bit 8, so all values are
                // still applied.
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
        // Pending work in the included layout counts as well, because its bindings run at the end
        // of this object's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lorvito.home.viewmodel.SitePhotoClassifyViewModel ViewModel) {
        // Slot 0 observes the view model itself, and this call moves the listener off any previous
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Maps each slot number used with updateRegistration to its dirty bit: slot 0 to bit 1,
        // slot 1 to bit 2 and slot 2 to bit 4. A change marks the binding dirty only when fieldId
        // is BR._all; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<SearchOrSmartClassifyResp.AddressPicBean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshComplete((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SitePhotoClassifyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SearchOrSmartClassifyResp.AddressPicBean> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshComplete(ObservableBoolean ViewModelRefreshComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<SearchOrSmartClassifyResp.AddressPicBean> viewModelItems = null;
        OnRefreshLoadMoreListener viewModelOnRefreshLoadMoreListener = null;
        OnItemBind<SearchOrSmartClassifyResp.AddressPicBean> viewModelOnItemBind = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp.AddressPicBean> viewModelAdapter = null;
        com.lorvito.home.viewmodel.SitePhotoClassifyViewModel ViewModel = mViewModel;
        boolean viewModelRefreshCompleteGet = false;
        ObservableBoolean viewModelRefreshComplete = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers bits 1, 2 and 8. A new view model, a changed items list or a full
            // invalidation each re-read the list, the item binding and the adapter.
            if ((dirtyFlags & 0xbL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.items
                    viewModelItems = ViewModel.items;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = ViewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = ViewModel.adapter;
                }
                // Re-registering slot 1 moves the list listener to the current list, or clears it
                // when the view model is null.
                updateRegistration(1, viewModelItems);
            }
            // 0x9 covers only bits 1 and 8, because the listener, the title bar and the included
            // layout depend on nothing but the view model reference.
            if ((dirtyFlags & 0x9L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.refreshLoadMoreListener
                    viewModelOnRefreshLoadMoreListener = ViewModel.refreshLoadMoreListener;
                }
            }
            // 0xd covers bits 1, 4 and 8. For example, toggling refreshComplete sets only bit 4
            // (0x4), so this branch and the setComplete call below run, while the 0xb and 0x9
            // blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read viewModel.refreshComplete
                    viewModelRefreshComplete = ViewModel.refreshComplete;
                }
                updateRegistration(2, viewModelRefreshComplete);

                // With no view model, or no flag object, the value stays false.
                if (viewModelRefreshComplete != null) {
                    // read viewModel.refreshComplete.get()
                    viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView01.setViewModel(ViewModel);
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.onLoadMoreListener(this.refreshLayout, viewModelOnRefreshLoadMoreListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, ViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager and inverse listener are installed only under bit 8, which
            // invalidateAll sets from the constructor. The grid has four columns.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setRefreshcompleteAttrChanged(this.refreshLayout, refreshLayoutrefreshCompleteAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter is rebuilt from the item binding, the list and the model's adapter, with
            // null item ids and a null view holder factory passed in.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.setComplete(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        // Runs the included layout's pending bindings after the view model was handed to it above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Runs when the refresh layout reports a change in its completion state. The state is written
     * back only if both the view model and its refreshComplete are non-null; otherwise the change
     * is dropped.
     */
    private android.databinding.InverseBindingListener refreshLayoutrefreshCompleteAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshcomplete = com.lorvito.library.viewadapter.smartrefresh.ViewAdapter.getComplete(refreshLayout);
            com.lorvito.home.viewmodel.SitePhotoClassifyViewModel viewModel = mViewModel;

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableBoolean viewModelRefreshComplete = viewModel.refreshComplete;

                boolean viewModelRefreshCompleteNotNull = viewModelRefreshComplete != null;
                if (viewModelRefreshCompleteNotNull) {
                    viewModelRefreshComplete.set(refreshcomplete);
                }
            }
        }
    };
}
