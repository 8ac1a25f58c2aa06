/*
 * Concrete binding for a ConstraintLayout that holds two TextViews, tv_category and tv_capacity.
 * The layout has no variables or expressions, so each binding cycle only sets a dirty bit,
 * requests a rebind and clears the bit again.
 */
package user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.R;

public class CategoryCapacityBindingImpl extends TextPairBinding {

    /**
     * Maps view ids to indices in the bindings array built by mapBindings: the root is 0,
     * tv_category is 1 and tv_capacity is 2. The array therefore needs 3 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_category, 1);
        sViewsWithIds.put(R.id.tv_capacity, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public CategoryCapacityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CategoryCapacityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed. bindings[2] comes before bindings[1] because that is
        // the parameter order TextPairBinding expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to push into the views. Clearing the flags makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
