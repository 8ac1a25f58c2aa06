/*
 * Binds an upload list screen whose root includes a delete bottom window and a loading, empty and
 * retry layout, plus a recycler view. The view model given to setViewModel is observed in slot 1
 * and handed on to the loading layout. Field changes only set dirty bits; executeBindings applies
 * them and then flushes both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the two included bindings, so parent and children stay in
 * step.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.cloud.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class CloudSyncUploadListBindingImpl extends CloudSyncUploadListBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0, the root, includes the two layouts in slots 1 and 2, and the
        // recycler view is mapped by id into slot 3.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"view_fileshare_delete_bottom_window", "view_loading_empty_retry"},
            new int[] {1, 2},
            new int[] { com.lorvito.fileshare.R.layout.view_fileshare_delete_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding includedLoadingLayout;

    public CloudSyncUploadListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private CloudSyncUploadListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the included delete window and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedLoadingLayout = (ViewLoadingEmptyRetryBinding) bindings[2];
        setContainedBinding(this.includedLoadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated with the parent, so a full rebind also redraws both
        // included layouts.
        includedLayout.invalidateAll();
        includedLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.CloudSyncUploadListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.CloudSyncUploadListViewModel ViewModel) {
        // Moves slot 1's observer to the new view model, dropping any earlier one; a null model
        // only clears the slot.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        includedLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; an unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(int fieldId) {
        // Only field id 0 sets the bit and returns true, which is what lets the base class request
        // a rebind; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.CloudSyncUploadListViewModel viewModel = CloudSyncUploadListBindingImpl.this.viewModel;
        // Mask 0x6 is a view model change or a full rebind. A change on the included delete window
        // alone (0x1) passes nothing down here and is picked up only by executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedLoadingLayout.setViewModel(viewModel);
        }
        // Each child's own pending bindings run after the parent's, on every pass.
        executeBindingsOn(includedLayout);
        executeBindingsOn(includedLoadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L)variable includedLayout
        flag 1 (0x2L)variable viewModel
        flag 2 (0x4L)null
    flag mapping end*/
}
