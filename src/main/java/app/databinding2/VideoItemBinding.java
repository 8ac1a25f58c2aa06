/*
 * Binds a video list item whose root ConstraintLayout holds a thumbnail, a play icon and two text
 * views, with no data variables. The constructor maps the tree into five slots, passes slots 4, 3,
 * 2 and 1 to the parent in that order, keeps slot 0 as the root and then sets the single dirty
 * bit. No variable, observable or expression is bound, so a rebind only clears that bit and leaves
 * the views as inflated.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoItemBinding extends app.databinding2.AvatarTextItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor: 1 is the drawee image, 2
        // the play ImageView, 3 and 4 the two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_img, 1);
        sViewsWithIds.put(R.id.play_img, 2);
        sViewsWithIds.put(R.id.name_txt, 3);
        sViewsWithIds.put(R.id.look_at_txt, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so slot 4
        // goes first; reordering them would pass views to the wrong parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (SimpleDraweeView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until the next
                // executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, so a caller cannot tell from the result whether a variable was
        // stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
