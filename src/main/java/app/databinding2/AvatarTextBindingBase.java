/*
 * Holds an avatar image view and a name text view for a small layout. It passes the three
 * framework arguments to ViewDataBinding and keeps both views in final fields; it has no bindable
 * variable.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarTextBindingBase extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameText;

    public AvatarTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                 SimpleDraweeView avatarView,
                                 TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
