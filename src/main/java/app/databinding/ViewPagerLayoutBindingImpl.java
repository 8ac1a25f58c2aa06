/*
 * Binds a view-pager screen layout that has no variables. The static id table tells mapBindings
 * which views to collect into a six-slot array. The private constructor passes slots 1 to 5 to the
 * superclass as typed views. It then calls invalidateAll, and executeBindings only clears the
 * dirty flag because no view takes a value.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated form: binds layout/activity_photo_show.xml (no variables).
 */
public class ViewPagerLayoutBindingImpl extends ViewPagerLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so these ids
        // use slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.library.R.id.tv_title, 1);
        sViewsWithIds.put(com.lorvito.library.R.id.iv_back, 2);
        sViewsWithIds.put(com.lorvito.library.R.id.layout_root, 3);
        sViewsWithIds.put(com.lorvito.library.R.id.tv_right, 4);
        sViewsWithIds.put(com.lorvito.library.R.id.view_pager, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll; afterwards only bit 0x1 is ever set.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewPagerLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view before the first rebind request.
        setRootTag(root);
        // Runs last so the pass it schedules sees the superclass fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the single bit 0x1 rather than OR-ing it in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
