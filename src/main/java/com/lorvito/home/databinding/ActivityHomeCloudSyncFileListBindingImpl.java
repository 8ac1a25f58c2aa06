/*
 * Binds the cloud file list screen. Its view model, held in observable slot 0, feeds the title
 * bar, the list's item binding, items and adapter, and the refresh and load-more listener whenever
 * bit 0x1 or 0x2 is set. A full rebind (bit 0x2) also installs a linear layout manager and
 * attaches one click callback to sizeText. That click comes back through _internalCallbackOnClick,
 * which reads the current view model at click time and calls its download handler.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.generated.callback.OnClickListener;

/**
 * Binding of activity_home_cloud_sync_file_list (generated form) on CloudSyncFileListBinding. Bit 0x1 is the view model, 0x2 a full rebind.
 * The view model reaches the title bar, the list adapter, the refresh listener and, through the
 * callback, the download button.
 */
public class ActivityHomeCloudSyncFileListBindingImpl extends app.databinding2.CloudSyncFileListBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityHomeCloudSyncFileListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are looked up: the root at index 0, which is also passed to the base as the
        // ConstraintLayout, and seven more at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCloudSyncFileListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.loadingProgress.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.countText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x2 alone, and every mask tested in executeBindings includes
                // 0x2.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.CloudSyncFileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.CloudSyncFileListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        // Stored in the base's viewModel field, which both executeBindings and the click callback
        // read.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on the view model mark it dirty; single-property
        // notifications are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.CloudSyncFileListViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            // With a null model the adapter call is skipped, so the list keeps any adapter it
            // already had, while the refresh listener below is set to null.
            if (viewModel != null) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModel.onItemBind), viewModel.items, viewModel.adapter, null, null);
            }
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModel != null ? viewModel.refreshLoadMoreListener : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, so a view model swap keeps the existing layout manager.
            this.recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object never changes, so it is attached once per full rebind; the view
            // model it reaches is looked up at click time.
            this.sizeText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.lorvito.home.viewmodel.CloudSyncFileListViewModel viewModel = this.viewModel;
        // A click that arrives while no view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // Ids other than 1 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onDownloadClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
