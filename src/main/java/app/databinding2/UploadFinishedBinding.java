/*
 * Binds an upload-finished list row with no variables. Five views are looked up by id into slots 1
 * to 5, next to the root in slot 0, and passed to the superclass; each rebind pass does nothing
 * but zero the dirty flag.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.R;

public class UploadFinishedBinding extends CheckableItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are slot numbers: image 1, info 2, restart button 3, checkbox 4 and complete text
        // 5; the constructor casts the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_finished_img, 1);
        sViewsWithIds.put(R.id.upload_finished_info, 2);
        sViewsWithIds.put(R.id.restart_btn, 3);
        sViewsWithIds.put(R.id.upload_finished_cb, 4);
        sViewsWithIds.put(R.id.complete_txt, 5);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;

    public UploadFinishedBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private UploadFinishedBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to route.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single 0x1 bit only makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, though no field changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
