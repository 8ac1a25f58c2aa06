/*
 * Concrete binding where the root view is itself the LinearLayout, taken from slot 0 of a one-slot
 * mapBindings result; there is no data to bind.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LinearLayoutBindingImpl extends LinearLayoutBinding  {

    public long mDirtyFlags = -1L;

    public LinearLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The cast throws if the layout's root is not a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );

        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a rebind, which for this binding only clears the flag again.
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
                // No variables exist, so any id is reported as set.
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
