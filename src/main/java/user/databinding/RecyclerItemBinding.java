/*
 * Binds a list-row layout made of a container, an icon and a label to two variables, an enabled
 * flag and a title. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later swaps the flags for zero under the lock and updates only the views whose
 * bits are set. When enabled is true the icon is visible and the row uses one background drawable;
 * otherwise the icon is invisible but keeps its space, and a second drawable is used.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.R;

public class RecyclerItemBinding extends ImageTextBinding {

    /**
     * Pending-change bits: 0x1 enabled, 0x2 title, 0x8 full invalidation. The field starts with
     * every bit set, and the constructor's invalidateAll call then replaces that value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;


    public RecyclerItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array. The private constructor casts index 0 as the
        // container, 1 as the icon and 2 as the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x8 alone marks everything dirty; both write
                // blocks in executeBindings test masks that include 0x8.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only ids 56 and 58 reach a setter; 60 returns true without storing anything, and any
        // other id returns false so the caller knows this binding ignored it.
        if (56 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            // accepted, but not bound to any view of this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced now, but the views are only updated later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        java.lang.String title = mTitle;
        Drawable rootBackground = null;
        int iconVisibility = 0;

        // 0x9 is enabled (0x1) plus invalidation (0x8). A null enabled unboxes to false. Example:
        // after setEnabled(false) alone the flags are 0x1, so this block runs and yields INVISIBLE
        // and the second drawable, while the title block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(enabled)
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            iconVisibility = enabledValue ? View.VISIBLE : View.INVISIBLE;
            rootBackground = ViewDataBinding.getDrawableFromResource(rootLayout, enabledValue ? R.drawable.common_btn_blue_light : R.drawable.user_btn_select_language_selector);
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        // 0xa is title (0x2) plus invalidation (0x8), so a title change alone never touches the
        // icon or the background.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
    }
}
