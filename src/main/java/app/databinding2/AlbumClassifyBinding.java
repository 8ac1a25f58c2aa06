/*
 * Android data binding class for a layout whose ConstraintLayout root holds two TextViews that are
 * found by id but carry no bound expressions. The constructor maps the view tree into a three-slot
 * array, hands both TextViews to the parent binding and schedules a first pass. The dirty flag
 * starts at all ones, invalidateAll narrows it to the initial bit, and executeBindings clears it,
 * which is all a pass does here.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.R;

import com.lorvito.home.databinding.ItemAlbumGroupBinding;

public class AlbumClassifyBinding extends ItemAlbumGroupBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 1 and 2 must stay
     * below the size 3 passed in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_classify_type, 1);
        sViewsWithIds.put(R.id.album_classify_more_site, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AlbumClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlbumClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slot 2 before slot 1, so reordering these casts would swap the two
        // TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write, so clearing the flag is the whole pass
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
