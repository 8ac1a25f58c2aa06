/*
 * Keeps the activity's views in step with an AlbumBackupDetailsViewModel through dirty bits.
 * setViewModel, or a notify of every property from the view model, marks the view model dirty, and
 * invalidateAll asks for a full rebind; executeBindings takes and clears the bits, then pushes the
 * list, the refresh listener and the view model to the views and the included bindings. Included
 * bindings are invalidated, checked and given the lifecycle owner together with this one.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.generated.callback.OnClickListener;

/**
 * Binding of activity_home_album_backup_details (generated form) on AlbumBackupDetailsBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model reaches the list, the refresh listener, the included title bar (back, select
 * and settings) and retry layout, and through the callback the search text.
 */
public class ActivityHomeAlbumBackupDetailsBindingImpl extends app.databinding2.AlbumBackupDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots for mapBindings; the root (slot 0) includes the bottom window, title bar and
        // retry layouts at slots 1, 8 and 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_share_file_bottom_window", "view_home_album_backup_details_titlebar", "view_loading_empty_retry"},
            new int[] {1, 8, 9},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window, com.lorvito.home.R.layout.view_home_album_backup_details_titlebar, com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityHomeAlbumBackupDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeAlbumBackupDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: the view model alone, at local field 0.
        super(bindingComponent, root, 1
            , (app.databinding.BottomWindowBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (app.databinding2.AlbumBackupDetailsBindingBase) bindings[8]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The tags were needed only to find these views in mapBindings, so they are cleared now.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.footerLayout.setTag(null);
        this.emptyIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first binding pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors: 0x2 alone is enough, since executeBindings tests 0x3
                // and 0x2 & 0x3 is non-zero, so the view model parts rebind too.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this one.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel (113) is accepted; any other id returns false, and a value of
            // another type fails the cast.
            setViewModel((com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel ViewModel) {
        // Observes the new view model as local field 0, replacing any earlier one, so its
        // notifications reach onFieldChange.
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
        headerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notify of BR._all (0) marks the view model dirty; one naming a single property id
        // returns false and causes no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during the pass sets bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the adapter is left as it was, while the refresh listener and the
            // included bindings get null.
            if (viewModel != null) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModel.onItemBind), viewModel.items, viewModel.adapter, null, null);
            }
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModel != null ? viewModel.refreshLoadMoreListener : null);
            this.contentBinding.setViewModel(viewModel);
            this.bottomBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Done only on a full rebind, so a new view model keeps the existing layout manager.
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        // Runs after any new view model was handed to the included bindings above, so they bind
        // with it in the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomBinding);
        if ((dirtyFlags & 0x2L) != 0) {
            // Set once per full rebind; the listener looks up the current view model on each
            // click.
            this.titleView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel viewModel = mViewModel;
        // A click before a view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // 1 is the id mCallback1 was created with for the title view.
        switch(sourceId) {
            case 1: {
                viewModel.onSearchClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
