/*
 * Binds the views of layout dialog_upload, which has no variables or expressions. Construction
 * runs mapBindings over the root to fill eight slots by view id, then passes seven typed views to
 * DialogUploadBinding and keeps the root LinearLayout. mDirtyFlags, guarded by the object's lock,
 * links the rebind methods: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings resets it.
 */
package com.lorvito.library.databinding;
import com.lorvito.library.R;
import com.lorvito.library.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated form of the binding of layout/dialog_upload (no variables, views by id).
 */
@SuppressWarnings("unchecked")
public class DialogUploadBindingImpl extends DialogUploadBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value for each id is its index in the bindings array. Index 0 is reserved for the
        // root, so the seven ids use 1 to 7.
        sViewsWithIds.put(com.lorvito.library.R.id.tv_upload_photo, 1);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_upload_video, 2);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_upload_document, 3);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_upload_audio, 4);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_upload_other_file, 5);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_new_dir, 6);
        sViewsWithIds.put(com.lorvito.library.R.id.img_close_upload_dialog, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slot 0 for the root and slots 1 to 7 for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. The ImageView from
        // slot 7 (img_close_upload_dialog) comes first, tv_new_dir from slot 6 second, and
        // tv_upload_photo from slot 1 sixth. The 0 passed first is the number of observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the views are found, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only flag this binding has. Setting it makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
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
        // The switch is empty because no observable field was registered, so a field change never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is the only work, since no expression writes to a view. After
            // this, hasPendingBindings returns false.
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
