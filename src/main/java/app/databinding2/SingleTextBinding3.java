/*
 * Android data binding class for a layout made of one TextView with no bound expressions. The
 * constructor takes that view from slot 0 of a one-slot array, hands it to the parent binding and
 * schedules a pass that only clears the dirty flag.
 */
package app.databinding2;

import com.lorvito.home.databinding.ItemHomeMediaGroupBinding;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public class SingleTextBinding3 extends ItemHomeMediaGroupBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SingleTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 with no include or id table gives a one-element array, and slot 0 is cast
        // straight to TextView.
        super(bindingComponent, root, 0
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.timeTxt.setTag(null);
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
        // No variables exist, so every id returns true.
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
