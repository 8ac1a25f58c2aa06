/*
 * Binds an item layout with an image view and a marquee text view that has no variables to bind.
 * Its rebind cycle only tracks and clears one dirty bit. The constructor maps the views into a
 * three-slot array, then invalidateAll marks 0x1 and requests a rebind. executeBindings only
 * clears that bit, after which hasPendingBindings reports false.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AlbumSiteItemBindingImpl extends MarqueeImageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two view ids to slots 1 and 2 of the bindings array; slot 0 holds the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.iv_album_site, 1);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_album_site_name, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public AlbumSiteItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root at 0, the image at 1 and the marquee text at 2, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AlbumSiteItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.lorvito.library.widget.MarqueeTextView) bindings[2]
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
