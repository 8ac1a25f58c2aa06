/*
 * Binds activity_test_file and tracks pending work in a bit mask guarded by this object's monitor.
 * Bit 0x2 is set by invalidateAll, which the constructor calls after tagging the views. Bit 0x1 is
 * set when the view model reports a change to all of its fields. hasPendingBindings reads the
 * mask, executeBindings takes and clears it, and setVariable routes the viewModel id to
 * setViewModel, which only stores the reference.
 */
package com.lorvito.file.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.file.BR;

public class ActivityTestFileBindingImpl extends ActivityTestFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one tagged view and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityTestFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // The FrameLayout's tag is cleared once it has been mapped. setRootTag then records this
        // binding on root so it can be found from that view later.
        this.contentFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed, so an earlier 0x1 bit is dropped.
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged. A value that is not a
        // BaseViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.library.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.library.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model slot; every other id reports no change.
                return onChangeViewModel((com.lorvito.library.viewmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.library.viewmodel.BaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification sets bit 0x1. A change to a single property returns
            // false and sets nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change that arrives afterwards sets
        // bits again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
