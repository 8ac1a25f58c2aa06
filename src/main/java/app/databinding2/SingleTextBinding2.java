/*
 * Binds a layout whose root is itself a single TextView. There are no variables and no
 * expressions, so a rebind only clears the dirty bit.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SingleTextBinding2 extends SingleTextBindingBase {

    public SingleTextBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id table, slot 0 is the root view, and it is passed to the base
        // class as the TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit. executeBindings clears it without touching the view.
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
            // No variables are declared, so any id returns true without storing anything.
            return variableSet;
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

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
