/*
 * Binds a list screen made of a root ConstraintLayout, a RecyclerView and two included layouts: a
 * bottom delete window and a loading/empty/retry view. The single variable, the view model, is
 * observed under local id 1 and forwarded to the loading view; the delete window is tracked under
 * local id 0. Invalidation, the pending check, the lifecycle owner and each execution pass are all
 * passed on to both included bindings, so the children refresh together with this binding.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

import com.lorvito.fileshare.R;
import com.lorvito.home.viewmodel.CloudSyncDownloadListViewModel;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class CloudSyncDownloadListBinding2 extends app.databinding2.CloudSyncDownloadListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the two included layouts placed under the root
        // with their layout resources, and 3 is the RecyclerView found by id. The included layouts
        // come from different resource modules, so they use different R classes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"view_fileshare_delete_bottom_window", "view_loading_empty_retry"},
                new int[]{1, 2},
                new int[]{R.layout.view_fileshare_delete_bottom_window, com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ViewLoadingEmptyRetryBinding mboundView2;

    public CloudSyncDownloadListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloudSyncDownloadListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the delete window and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ViewFileshareDeleteBottomWindowBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ViewLoadingEmptyRetryBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass push the view model into the loading view; the
                // included bindings are invalidated too, so their own views redraw.
                mDirtyFlags = 0x4L;
        }
        includedTitleBar.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so this can return true even when this
        // binding's own flags are clear.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ViewFileshareDeleteBottomWindowBinding deleteBottomWindow = (ViewFileshareDeleteBottomWindowBinding) object;
                return onChangeDeleteBottomWindow(fieldId);
            case 1 :
                CloudSyncDownloadListViewModel viewModel = (CloudSyncDownloadListViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeDeleteBottomWindow(int fieldId) {
        // Only a whole-object change (field 0) of the delete window is tracked. Its bit 0x1 lies
        // outside the 0x6 mask, so it causes a rebind pass without resetting the loading view's
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this binding, so all three observe under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Every other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CloudSyncDownloadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CloudSyncDownloadListViewModel ViewModel) {
        // Registering before storing moves slot 1 from the previous view model to the new one, so
        // only the current model's changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CloudSyncDownloadListViewModel viewModel = mViewModel;
        // The view model reaches the loading view when it changed (0x2) or on a full refresh
        // (0x4); a null model is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setViewModel(viewModel);
        }
        // Both included bindings then run their pending work, in this order, whether or not this
        // binding's flags were set.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
        ViewDataBinding.executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteBottomWindow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
