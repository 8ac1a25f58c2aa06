/*
 * Binds the album backup transfer screen: a root layout with two included child layouts and a
 * recycler view, where one view model is pushed into a title bar and into the included loading
 * layout. setViewModel, onFieldChange and invalidateAll record changes as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and applies
 * only the updates they select. The two child bindings are invalidated, given the lifecycle owner
 * and executed along with this one, so their pending work also counts in hasPendingBindings.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.databinding.BgLoadingDialogBinding;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

import android.arch.lifecycle.LifecycleOwner;

public class AlbumBackupTransferBindingImpl extends AlbumBackupBinding  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes included layouts for a 5-slot binding array: index 0 (the root) includes the
        // two named layouts, and their bindings land in slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_fileshare_delete_bottom_window", "view_loading_empty_retry"},
            new int[] {2, 3},
            new int[] {R.layout.view_fileshare_delete_bottom_window,
                com.lorvito.library.R.layout.view_loading_empty_retry});
        // Views that have an id but no binding expression; the recycler view goes to slot 4 so the
        // constructor can pass it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final BgLoadingDialogBinding loadingEmptyRetryBinding;

    // dirty flag
    public  long dirtyFlags = -1;

    public AlbumBackupTransferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 5-slot array laid out by sIncludes and
        // sViewsWithIds, and the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumBackupTransferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is handled by
        // onDeleteBottomWindowChanged and slot 1 by onViewModelChanged.
        super(bindingComponent, root, 2
            , (ViewFileshareDeleteBottomWindowBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingEmptyRetryBinding = (BgLoadingDialogBinding) bindings[3];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.loadingEmptyRetryBinding);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, which overrides the initial -1
        // in dirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the flag read; after it, either child binding with pending work
        // also makes this return true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingEmptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full refresh; it replaces the flags rather than ORing them because
            // every bound value is recomputed anyway.
            dirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        loadingEmptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AlbumBackupTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        loadingEmptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable AlbumBackupTransferViewModel ViewModel) {
        // Moves the observer on local field 1 to the new model, or drops it on null, so later
        // changes to the model arrive as onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings push the model into the title bar and the loading
            // layout.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; any slot other than 0 or 1 returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 : {
                return onDeleteBottomWindowChanged(fieldId);
            }
            case 1 : {
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onDeleteBottomWindowChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x2; other property ids of the model are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel viewModel = super.mViewModel;

        // 0x6 is viewModel (0x2) or full refresh (0x4), so a pass flagged only with 0x1 skips this
        // block. After setViewModel the flags are 0x2, 0x2 & 0x6 is nonzero, and both views
        // receive the model, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            loadingEmptyRetryBinding.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(titleBar, viewModel);
        }
        // batch finished
        android.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
        // Like titleLayout just above, the loading binding is executed on every pass whatever bits
        // were set, so its own pending changes flush together with this one.
        android.databinding.ViewDataBinding.executeBindingsOn(loadingEmptyRetryBinding);
    }
    /* flag mapping
        flag 0 (0x1L): deleteBottomWindow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
