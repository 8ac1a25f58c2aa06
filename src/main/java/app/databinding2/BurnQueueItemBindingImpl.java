/*
 * Binds a queue item row whose seven child views are captured by id and handed to the base class.
 * It declares no variables and observes no fields, so a rebind pushes nothing into the views and
 * only clears its single dirty bit.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.R;

public class BurnQueueItemBindingImpl extends CloudSyncItemBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public BurnQueueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BurnQueueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. invalidateAll sets it and executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work, so hasPendingBindings returns false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Each id maps to the slot that the constructor casts and passes to the base class, in
        // slot order 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_burn_queue_iv, 1);
        sViewsWithIds.put(R.id.item_burn_queue_tv_name, 2);
        sViewsWithIds.put(R.id.item_burn_queue_tv_size, 3);
        sViewsWithIds.put(R.id.item_burn_queue_tv_time, 4);
        sViewsWithIds.put(R.id.item_burn_queue_tv_delete, 5);
        sViewsWithIds.put(R.id.item_burn_queue_cb, 6);
        sViewsWithIds.put(R.id.burn_status, 7);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
