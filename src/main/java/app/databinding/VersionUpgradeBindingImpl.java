/*
 * Finds the version text and progress bar of the app-upgrade dialog through a two-entry id table
 * and hands them to the base class. Afterwards its only state is the dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated form: binds layout/dialog_cserver_upgrading.xml (no variables).
 */
public class VersionUpgradeBindingImpl extends VersionUpgradeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are the same version and progress ids as the device-upgrade dialog's, here in
        // slots 1 and 2 because this layout maps no title.
        sViewsWithIds.put(com.lorvito.library.R.id.version_code_txt, 1);
        sViewsWithIds.put(com.lorvito.library.R.id.upgrade_pb, 2);
    }

    public long mDirtyFlags = -1L;

    public VersionUpgradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VersionUpgradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.lorvito.library.widget.TextProgressBar) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
            // Nonzero means invalidateAll has run and executeBindings has not yet reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable is registered, since the local field count passed up is 0, so no change is
     * ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
