/*
 * Wires the device status layout to its binding: the static table maps five view ids to slots 1 to
 * 5, mapBindings fills a six-slot array with the root at slot 0, and the private constructor casts
 * each slot into the base fields. No data is bound, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.R;

public class DeviceStatusBindingImpl extends DeviceStatusBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Changing a slot number here requires changing the matching cast below, since both refer
        // to the same array index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_img, 1);
        sViewsWithIds.put(R.id.device_outer_net_img, 2);
        sViewsWithIds.put(R.id.device_reconnecting, 3);
        sViewsWithIds.put(R.id.device_offline_reason, 4);
        sViewsWithIds.put(R.id.refresh_btn, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DeviceStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeviceStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; for example slot 1, id progress_img,
        // must be an AutoAnimImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.AutoAnimImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
