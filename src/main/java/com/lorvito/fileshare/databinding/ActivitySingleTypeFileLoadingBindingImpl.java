/*
 * Binds the single-type file loading layout to its model, and the only thing it updates is the
 * title bar, which receives the model through TitleBar.setViewModel. The constructor maps two
 * slots, the root and the title bar, and calls invalidateAll so the first pass runs. Flag 0x1
 * marks a new model and flag 0x2 marks a full invalidate. executeBindings takes and clears the
 * flags under the lock and reapplies the title bar when either bit is set.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

/**
 * Generated form: binds activity_single_type_file_loading.
 */
public class ActivitySingleTypeFileLoadingBindingImpl extends ActivitySingleTypeFileLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar goes to slot 1, the index the private constructor reads it from.
        sViewsWithIds.put(R.id.title_bar, 1);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivitySingleTypeFileLoadingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySingleTypeFileLoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because executeBindings tests the mask 0x3.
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel ViewModel) {
        // Stored before flag 0x1 is raised, so the pass scheduled by requestRebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a concurrent setViewModel sets new
        // bits instead of being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel viewModel = mViewModel;
        // 0x3 matches either a new model (0x1) or a full invalidate (0x2); a null model is passed
        // on as null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
