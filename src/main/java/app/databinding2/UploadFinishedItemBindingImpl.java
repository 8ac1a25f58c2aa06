/*
 * Binds an upload-finished row layout that has no variables. Eight child views are located by id
 * and passed to the superclass. executeBindings only resets the dirty flags, so this class never
 * writes to the views.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class UploadFinishedItemBindingImpl extends PhotoGridItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 is the root constraint layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.upload_finished_img, 1);
        sViewsWithIds.put(com.lorvito.home.R.id.upload_finished_info, 2);
        sViewsWithIds.put(com.lorvito.home.R.id.upload_finished_size, 3);
        sViewsWithIds.put(com.lorvito.home.R.id.upload_finished_time, 4);
        sViewsWithIds.put(com.lorvito.home.R.id.upload_finished_delete, 5);
        sViewsWithIds.put(com.lorvito.home.R.id.stop_pb, 6);
        sViewsWithIds.put(com.lorvito.home.R.id.restart_btn, 7);
        sViewsWithIds.put(com.lorvito.home.R.id.upload_finished_cb, 8);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public UploadFinishedItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UploadFinishedItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the views reach the superclass in slot order 7, 6, 8, 5, 1, 2, 3,
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.lorvito.library.widget.CircleProgressBar) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidating just marks a pass that clears it again.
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
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
