/*
 * Abstract binding holder for an icon and a label. The two views are final and fixed at
 * construction. The bindable mEnabled and mTitle fields start null, and setEnabled is left for a
 * subclass to implement.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public Boolean mEnabled;
    @Bindable
    public String mTitle;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);
}
