/*
 * Wraps an upload-finished transfer row: it locates the row's views and hands them to
 * TransferItemBinding, but binds no variables and writes nothing to those views. mDirtyFlags only
 * records whether a refresh was requested, and executeBindings clears it.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.R;

public class UploadFinishedBinding2 extends TransferItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids map to slots 1 to 9 of a ten-slot bindings array; slot 0, the root layout, is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_finished_img, 1);
        sViewsWithIds.put(R.id.upload_finished_info, 2);
        sViewsWithIds.put(R.id.upload_finished_size, 3);
        sViewsWithIds.put(R.id.upload_finished_time, 4);
        sViewsWithIds.put(R.id.upload_finished_delete, 5);
        sViewsWithIds.put(R.id.stop_pb, 6);
        sViewsWithIds.put(R.id.restart_btn, 7);
        sViewsWithIds.put(R.id.upload_finished_cb, 8);
        sViewsWithIds.put(R.id.complete_txt, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UploadFinishedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UploadFinishedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; the slots are passed in the order the superclass constructor
        // takes them (9, 7, 6, 8, 5, 1, 2, 3, 4), not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (com.lorvito.library.widget.CircleProgressBar) bindings[6]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full refresh bit here is 0x1.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is this method's whole effect, so afterwards hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
