/*
 * Holds a container layout with an icon and a label as final references for a subclass. No
 * bindable variables are declared, so it carries no data of its own.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;

    public LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
