/*
 * Binds the views of layout dialog_update_single_text, which has no variables or expressions. The
 * constructor maps the inflated tree into eight slots by view id, passes seven of them to the base
 * class as typed fields and keeps the root LinearLayout itself. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it; no view values are written, since nothing is
 * bound.
 */
package com.lorvito.library.databinding;
import com.lorvito.library.R;
import com.lorvito.library.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated form of the binding of layout/dialog_update_single_text (no variables, views by id).
 */
@SuppressWarnings("unchecked")
public class DialogUpdateSingleTextBindingImpl extends DialogUpdateSingleTextBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so these seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.library.R.id.tv_title, 1);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_select_path, 2);
        sViewsWithIds.put(com.lorvito.library.R.id.edt_content, 3);
        sViewsWithIds.put(com.lorvito.library.R.id.horizon_2_line, 4);
        sViewsWithIds.put(com.lorvito.library.R.id.vertical_line, 5);
        sViewsWithIds.put(com.lorvito.library.R.id.btn_cancel, 6);
        sViewsWithIds.put(com.lorvito.library.R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogUpdateSingleTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root plus the seven views that have ids. A new id in
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateSingleTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor takes them, not in slot order. The
        // first Button is slot 6 (btn_cancel), and tv_title in slot 1 comes sixth. The leading 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views are mapped, and setRootTag then ties the root
        // view to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0 of the mapping below. Any non-zero value makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so the lock is not held while
        // the rebind is scheduled.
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
        // No observable field is registered (the base was given 0), so no field change can lead to
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock is the whole pass, because there are no
            // expressions to evaluate. Afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
