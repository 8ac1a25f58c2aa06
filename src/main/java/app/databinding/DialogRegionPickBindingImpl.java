/*
 * Concrete binding for the region pick dialog, with no variables and no bound expressions. It
 * finds its views by resource id and keeps the root as mboundView0. Its executeBindings does
 * nothing but clear the dirty flags, so no rebind writes a view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.library.R;

public class DialogRegionPickBindingImpl extends DialogRegionPickBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and line_view
        // goes to slot 3, which is passed as lineView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_txt, 1);
        sViewsWithIds.put(R.id.ok_txt, 2);
        sViewsWithIds.put(R.id.line_view, 3);
        sViewsWithIds.put(R.id.regionPicker, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogRegionPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRegionPickBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no case to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lorvito.library.widget.datetimepick.RegionPicker) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Every id, known or not, is reported as set, and the value is dropped.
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
    // dirty flags; 0x1L requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
