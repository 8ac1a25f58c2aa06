/*
 * Android data binding class for a layout whose ConstraintLayout root holds two Buttons and an
 * ImageView located by id, with no bound expressions. The constructor maps them into a four-slot
 * array, passes them to the parent binding and schedules one pass that only clears the dirty flag.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.home.R;

public class CloudFileDialogBinding extends AbstractCloudFileDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3 of the four-slot array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close_dialog, 1);
        sViewsWithIds.put(R.id.btn_upload_phone_file, 2);
        sViewsWithIds.put(R.id.btn_copy_cloud_file, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CloudFileDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CloudFileDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in reverse, 3, 2, 1, so the ImageView in slot 1 is its
        // last argument.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag the inflated layout put on the root is cleared before setRootTag links the root
        // view to this binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
