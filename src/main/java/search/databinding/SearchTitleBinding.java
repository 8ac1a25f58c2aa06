/*
 * Binds a search-title layout that has no variables: it maps the root and three views by id, and
 * its rebind pass only clears the dirty flag without touching any view.
 */
package search.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.search.R;

public class SearchTitleBinding extends AutoWrapBaseBinding  {

        /**
         * The ids map to index 1 title, 2 icon and 3 auto-wrap layout; index 0 is the root, which
         * gives the array size 4 passed to mapBindings.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.search_title, 1);
            sViewsWithIds.put(R.id.more_img, 2);
            sViewsWithIds.put(R.id.auto_wrap_layout, 3);
        }
        public long mDirtyFlags = -1L;
        // views
        @NonNull
        public final android.support.constraint.ConstraintLayout rootLayout;

        public SearchTitleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }
        private SearchTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 registers nothing observable; the views are passed in reverse index
        // order because AutoWrapBaseBinding takes the layout, then the icon, then the title.
        super(bindingComponent, root, 0
        , (com.lorvito.library.widget.AutoWrapLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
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
            // Returns true for every id and stores nothing, since this layout keeps no variables.
            return true;
        }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

        /**
         * Clearing the flag is the whole pass, which turns hasPendingBindings false after the
         * first rebind.
         */
        @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
