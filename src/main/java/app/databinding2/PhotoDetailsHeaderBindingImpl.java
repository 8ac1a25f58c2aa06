/*
 * Binds a photo-details header layout that has no variables. The five child views are found by id
 * and handed to the superclass. executeBindings only clears the dirty flags, so this class never
 * writes to the views.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PhotoDetailsHeaderBindingImpl extends ThumbnailItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot from 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.iv_photo_details_header, 1);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_photo_details_header_who, 2);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_photo_details_header_edit, 3);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_photo_details_header_share, 4);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_photo_details_header_total, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    public PhotoDetailsHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PhotoDetailsHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the views reach the superclass in slot order 1, 3, 4, 5, 2.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, so invalidating just schedules a pass that clears it
                // again.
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
        // Returns true for any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
