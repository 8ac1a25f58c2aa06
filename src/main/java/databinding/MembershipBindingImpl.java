/*
 * Binding for the membership expiry dialog layout that only locates views. Eleven ids map to slots
 * 1 to 11, the root ConstraintLayout fills slot 0, and the views pass to
 * DialogMembershipExpirBinding. It has no observable fields and binds no expressions, so its dirty
 * flags only record that invalidateAll ran.
 */
package databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.main.R;

public class MembershipBindingImpl extends DialogMembershipExpirBinding {

    /**
     * Gives one slot per view id; with the root this makes the twelve slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.membership_expir_bg_img, 2);
        sViewsWithIds.put(R.id.open_tv, 3);
        sViewsWithIds.put(R.id.open_four_rights, 4);
        sViewsWithIds.put(R.id.open_price_title_tv, 5);
        sViewsWithIds.put(R.id.open_price_tv, 6);
        sViewsWithIds.put(R.id.open_price_per_month_tv, 7);
        sViewsWithIds.put(R.id.expir_title_tv, 8);
        sViewsWithIds.put(R.id.expir_tips_tv, 9);
        sViewsWithIds.put(R.id.recharge_btn, 10);
        sViewsWithIds.put(R.id.close_img, 11);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public MembershipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MembershipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is registered and onFieldChange has nothing
        // to dispatch. The casts follow the base constructor's parameter order, starting with the
        // close image in slot 11.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[10]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the variable.
        boolean variableSet = true;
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only marks a pending pass; executeBindings clears it without touching any
            // view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
