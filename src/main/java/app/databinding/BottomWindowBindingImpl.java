/*
 * Locates the six bottom-bar views with one pass over the inflated layout, keyed by a static id
 * table, and hands them to the base class in slot order. Because the layout declares no variables,
 * setVariable rejects every id and executeBindings only resets the dirty flag; hasPendingBindings
 * reports whether that reset is still due.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated form: binds layout/view_share_file_bottom_window.xml (no variables).
 */
public class BottomWindowBindingImpl extends BottomWindowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of the base constructor's parameters, so an id added here
        // needs a matching parameter and cast there.
        sViewsWithIds.put(com.lorvito.library.R.id.bottom_window_collect, 1);
        sViewsWithIds.put(com.lorvito.library.R.id.bottom_window_delete, 2);
        sViewsWithIds.put(com.lorvito.library.R.id.bottom_window_download, 3);
        sViewsWithIds.put(com.lorvito.library.R.id.bottom_window_ll, 4);
        sViewsWithIds.put(com.lorvito.library.R.id.bottom_window_more, 5);
        sViewsWithIds.put(com.lorvito.library.R.id.bottom_window_share, 6);
    }

    public long mDirtyFlags = -1L;

    public BottomWindowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BottomWindowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first and then set to this binding, so the binding can be
        // found from the root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count passed up
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
