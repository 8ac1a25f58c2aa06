/*
 * Concrete binding for the banner layout, where the root view is itself the BannerView; with no
 * variables or observers, each rebind only clears the dirty flag.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class BannerBindingImpl extends BannerBinding  {

    public long mDirtyFlags = -1L;

    public BannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings returns a one-slot array holding the root, so the root
        // must be a BannerView or this cast throws.
        super(bindingComponent, root, 0
            , (com.lorvito.library.widget.autoscrollviewpager.BannerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );

        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
                // No variables exist, so any id is reported as set and nothing is stored.
                return true;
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
