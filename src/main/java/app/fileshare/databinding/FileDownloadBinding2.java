/*
 * Binds the file download screen by connecting a view model to two included layouts. The public
 * constructor has mapBindings turn the inflated view tree into an array of five entries: the root,
 * two includes, a text view and a recycler view. The private constructor hands these to the
 * superclass and its own fields. setViewModel and the change callbacks only set bits in dirtyFlags
 * under synchronized(this). The next executeBindings pass reads and clears those bits, passes the
 * view model to the loading layout, and then runs both child bindings.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.databinding.BgLoadingDialogBinding;

public class FileDownloadBinding2 extends FileDownloadBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIndices;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BgLoadingDialogBinding viewLoadingEmptyRetry;
    public long dirtyFlags = -1;
    static {
        // Index 0 is the root that holds two includes, which mapBindings places at indexes 1 and
        // 2. The size of 5 is the same count passed to mapBindings.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0 ,
                        new String[] {"view_fileshare_delete_bottom_window", "view_loading_empty_retry"},
                        new int[] {1, 2},
                        new int[] {com.lorvito.fileshare.R.layout.view_fileshare_delete_bottom_window, com.lorvito.library.R.layout.view_loading_empty_retry});
        // Plain views found by id go at index 3 (the text view) and index 4 (the recycler view),
        // which are the same indexes the private constructor casts.
        viewIndices = new SparseIntArray();
        viewIndices.put(com.lorvito.fileshare.R.id.tv_file_download, 3);
        viewIndices.put(com.lorvito.fileshare.R.id.recycler_view, 4);
    }

    public FileDownloadBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndices));
    }

    private FileDownloadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 2 is the local field count, covering registration slots 0 and 1. Slot 1 must be the
        // delete bottom window include, because it is cast to ViewFileshareDeleteBottomWindowBinding.
        super(bindingComponent, root, 2, (ViewFileshareDeleteBottomWindowBinding) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLoadingEmptyRetry = (BgLoadingDialogBinding) bindings[2];
        // Registers the include as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewLoadingEmptyRetry);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.FileDownloadViewModel ViewModel) {
        // Slot 1 observes the view model itself, so a later notification from it arrives in
        // onFieldChange as localFieldId 1 and sets the same 0x2 bit.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in either child also counts, so a clean parent with a dirty include
            // still reports true.
            if (headerBinding.hasPendingBindings()) {
                return true;
            }
            if (viewLoadingEmptyRetry.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone stands for a full rebind, which
                // executeBindings tests together with 0x2.
                dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observation slot. Only fieldId 0, which means the whole observed object
        // changed, marks anything dirty.
        switch (localFieldId) {
        case 0 :
            return onChangeDeleteBottomWindow(fieldId);
        case 1 :
            return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeDeleteBottomWindow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvito.fileshare.viewmodel.FileDownloadViewModel viewModel = this.viewModel;

        // Mask 0x6 is a view model change (0x2) or a full rebind (0x4). Flags of 0x1 alone skip
        // this step and only run the children. For example, the 0x4 left by the constructor pushes
        // the current view model, possibly null, into the loading layout.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.viewLoadingEmptyRetry.setViewModel(viewModel);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(viewLoadingEmptyRetry);
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.FileDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
