/*
 * Wires the new-folder layout to a NewFolderViewModel. A static table tells mapBindings which
 * slots of a nine-entry array hold the root, two included layouts and six id-tagged views, and the
 * private constructor hands those slots to the parent type. setViewModel and invalidateAll set
 * bits in a long of dirty flags and request a rebind. executeBindings then clears the bits, passes
 * the view model to folderContentBinding and flushes both included bindings; no observable field
 * is registered, so only these explicit calls cause rebinding.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

import app.fileshare.databinding.NewFolderBinding;

/**
 * Generated form: binds activity_fileshare_file_new_folder.
 */
public class ActivityFileshareFileNewFolderBindingImpl extends NewFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 7 are the included layouts set below, and the rest are
        // views found by id; the count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_share_file_bottom_window", "view_fileshare_file_new_folder_titlebar"},
            new int[] {1, 7},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window, R.layout.view_fileshare_file_new_folder_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button_icon, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.confirm_button, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityFileshareFileNewFolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor casts its entries, so a slot
        // whose object type differs from its cast fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareFileNewFolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.BottomWindowBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.smartrefresh.SmartRefreshLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (app.fileshare.databinding.NewFolderItemBinding) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is needed only while mapping; clearing it before setRootTag lets the root
        // carry this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit and overwrites the
                // all-ones start value, while 0x1 belongs to the view model.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        folderContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (folderContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.NewFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.NewFolderViewModel ViewModel) {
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        folderContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so no field change ever marks this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps changes made during this pass
            // as fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.fileshare.viewmodel.NewFolderViewModel viewModel = this.viewModel;
        // Mask 0x3 covers the view model bit and the invalidate-all bit; after setViewModel the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the value is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
                this.folderContentBinding.setViewModel(viewModel);
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(folderContentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
