/*
 * Binding for an upload-failure row that declares no bindable variables. It locates the root
 * layout and seven child views by id and passes them to the base class. Dirty-flag bookkeeping is
 * present, but executeBindings writes to no view, so a rebind only clears the pending bit.
 */
package app.fileshare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.R;

public class UploadFailedItemBindingImpl extends UploadFailedItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so these ids start at 1 and the array needs eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_failed_img, 1);
        sViewsWithIds.put(R.id.upload_failed_info, 2);
        sViewsWithIds.put(R.id.upload_failed_size, 3);
        sViewsWithIds.put(R.id.upload_failed_time, 4);
        sViewsWithIds.put(R.id.restart_btn, 5);
        sViewsWithIds.put(R.id.upload_failed_cb, 6);
        sViewsWithIds.put(R.id.complete_txt, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public UploadFailedItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private UploadFailedItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means there are no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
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
        // Returns true for any id without storing the value, since there is no variable to set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bit set by invalidateAll, because no view depends on data.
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
