/*
 * Binds a photo layout that has no variables: it maps the ConstraintLayout root and the photo
 * view, and its rebind pass only clears the dirty flag without setting anything on the views.
 */
package search.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.R;

public class PhotoImageBinding extends PhotoBaseBinding  {

        /**
         * R.id.photo_img is found by view id and placed at index 1; index 0 is the root, which
         * gives the array size 2 passed to mapBindings.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.photo_img, 1);
        }
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final android.support.constraint.ConstraintLayout rootLayout;

        public PhotoImageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        }
        private PhotoImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 registers nothing observable, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // No variable ids belong to this layout, so every id is refused.
            return false;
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
}
