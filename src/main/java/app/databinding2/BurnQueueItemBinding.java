/*
 * Android data binding class for a layout whose ConstraintLayout root holds an ImageView and four
 * TextViews found by id, none of them bound to expressions. mapBindings fills a six-slot array,
 * and the constructor passes slots 1 to 5 to the parent binding and schedules a first pass.
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;

public class BurnQueueItemBinding extends AbstractBurnQueueItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 5 given here are the indexes the constructor reads back; each must
        // stay below the array size 6, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.burn_queue_iv, 1);
        sViewsWithIds.put(R.id.burn_queue_tv_name, 2);
        sViewsWithIds.put(R.id.burn_queue_tv_progress, 3);
        sViewsWithIds.put(R.id.burning_status, 4);
        sViewsWithIds.put(R.id.burning_progress, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BurnQueueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BurnQueueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in ascending order: slot 5 comes before slot 4, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Scheduling a pass here moves the flag from its all-ones start to 0x1 and asks for a
        // rebind.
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
        // No variables exist, so any id is reported as set and nothing is stored.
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
