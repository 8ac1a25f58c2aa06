/*
 * Holds an item layout's title text view and avatar image view as public fields, so callers can
 * reach them after the binding subclass maps the layout.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarTextItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SimpleDraweeView avatar;

    /**
     * Only titleText and avatar are kept as fields; callers must pass the views in this parameter
     * order.
     */
    public AvatarTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView placeholderText, TextView titleText, ImageView placeholderIcon, SimpleDraweeView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatar = avatar;
    }

}
