/*
 * Concrete binding for dialog_custom_share_amend_time that fills the parent's view fields in one
 * pass over the inflated tree. A static table maps twelve view ids to slots, mapBindings fills a
 * 13-slot array with the root in slot 0, and the private constructor casts the slots into the
 * parent's fields. The layout has no variables or observed fields, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.R;

public class DialogCustomShareAmendTimeBindingImpl extends DialogCustomShareAmendTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // tv_share_dialog_cancel goes into slot 1 and comes back as bindings[1] for
        // tvShareDialogCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_dialog_cancel, 1);
        sViewsWithIds.put(R.id.tv_share_dialog_confirm, 2);
        sViewsWithIds.put(R.id.cl_share_dialog_ever, 3);
        sViewsWithIds.put(R.id.cb_share_dialog_ever, 4);
        sViewsWithIds.put(R.id.cl_share_dialog_ever_line, 5);
        sViewsWithIds.put(R.id.cl_share_details_dialog_seven_day, 6);
        sViewsWithIds.put(R.id.tv_share_dialog_seven_day, 7);
        sViewsWithIds.put(R.id.cb_share_dialog_seven_day, 8);
        sViewsWithIds.put(R.id.cl_share_dialog_seven_day_line, 9);
        sViewsWithIds.put(R.id.cl_share_dialog_custom, 10);
        sViewsWithIds.put(R.id.tv_share_details_dialog_custom, 11);
        sViewsWithIds.put(R.id.cb_share_dialog_custom, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogCustomShareAmendTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers the twelve views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogCustomShareAmendTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The array is read in the parent's parameter order, not
        // in slot order, so the first argument is bindings[12], the custom CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 makes hasPendingBindings return true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll means a request made
        // during the swap is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
