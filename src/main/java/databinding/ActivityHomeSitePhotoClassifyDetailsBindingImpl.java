/*
 * Binds the site photo classify details screen's view model to its views and two included layouts.
 * setViewModel, or a whole-object notification from the model, sets bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, and when the model or a full rebind is
 * dirty it hands the model's item binding, item list and adapter to the recycler view and its
 * refresh/load-more listener to the refresh layout. A layout manager is installed only on a full
 * rebind, and both includes are executed at the end of every pass.
 */
package databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_site_photo_classify_details (generated form) on SitePhotoClassifyDetailsBindingBase. Bit 0x1 is the view model, 0x2 a full rebind.
 * Only the view model reaches the views: the title bar, the list adapter and the refresh listener
 * when the layout has them, and the included layouts.
 */
public class ActivityHomeSitePhotoClassifyDetailsBindingImpl extends app.databinding2.SitePhotoClassifyDetailsBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the bottom window include at 1, the loading/empty/retry
        // include at 6, and the views at 2 to 5 that the constructor casts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_share_file_bottom_window", "view_loading_empty_retry"},
            new int[] {1, 6},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window, com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityHomeSitePhotoClassifyDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSitePhotoClassifyDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: only the view model itself is watched.
        super(bindingComponent, root, 1
            , (app.databinding.BottomWindowBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[5]
            , (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[6]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.photoRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which is harmless because 0x2 also enters
                // the 0x3 branch.
                mDirtyFlags = 0x2L;
        }
        // Each include keeps its own dirty state, so a full rebind must be passed on to both.
        emptyRetryLayout.invalidateAll();
        itemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyRetryLayout.hasPendingBindings()) {
            return true;
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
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
        emptyRetryLayout.setLifecycleOwner(lifecycleOwner);
        itemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification from the view model marks it dirty; notifications for a
        // single property return false and trigger no rebind here.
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
        com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            // With a null view model the adapter call is skipped, so the recycler view keeps
            // whatever adapter it already had.
            if (viewModel != null) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.photoRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModel.onItemBind), viewModel.items, viewModel.adapter, null, null);
            }
            // A null view model sets a null listener, which removes any earlier one.
            this.refreshLayout.setOnRefreshLoadMoreListener(viewModel != null ? viewModel.refreshLoadMoreListener : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 0x2 installs a vertical LinearLayoutManager, which happens on the
            // construction rebind and each invalidateAll; swapping the view model does not replace
            // it.
            this.photoRecyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this.photoRecyclerView.getContext()));
        }
        // Both includes run on every pass and only rebind if their own state is dirty.
        executeBindingsOn(emptyRetryLayout);
        executeBindingsOn(itemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
