/*
 * Holds the item layout and the name text view for ItemNameBinding, passing the root and field
 * count straight to ViewDataBinding. Both references are set once and never change.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemNameBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameView;

    public ItemNameBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout itemLayout, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.nameView = nameView;
    }

}
