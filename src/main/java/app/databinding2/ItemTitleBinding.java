/*
 * Binds a static title row that has no variables or expressions. Construction maps the root and
 * three id-tagged views into the parent's fields, and each binding pass only clears the dirty
 * flags.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemTitleBinding extends LinearItemBinding {
    /**
     * Maps view ids to slots 1 to 3 of the array built by mapBindings; slot 0 is the root, which
     * is why 4 slots are requested.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lorvito.home.R.id.tv_name, 1);
        sViewsWithIds.put(com.lorvito.home.R.id.item_layout, 2);
        sViewsWithIds.put(com.lorvito.home.R.id.more_view, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ItemTitleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, matching onFieldChange never reporting a change.
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single 0x1 bit, which keeps hasPendingBindings true until the next pass clears it.
     */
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

    /**
     * Returns true for any id, although the layout has no variables and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings returns false after one pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags  = 0xffffffffffffffffL;
}
