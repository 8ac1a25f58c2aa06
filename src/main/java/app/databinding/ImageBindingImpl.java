/*
 * Concrete binding where the root view is itself the ImageView: a one-slot mapBindings result
 * becomes imageView, and rebinding has no data to apply.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ImageBindingImpl extends ImageBinding  {

    public long mDirtyFlags = -1L;

    public ImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );

        // Because imageView is the root, this clears the root's own binding tag before setRootTag
        // stores the binding there.
        this.imageView.setTag(null);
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
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false after the scheduled rebind
            // runs.
            mDirtyFlags = 0;
        }
    }
}
