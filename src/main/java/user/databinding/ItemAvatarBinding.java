/*
 * Abstract binding base for an avatar item. It exposes the avatar image and two text views, which
 * a subclass supplies through the constructor, and declares no bindable variable.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemAvatarBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    /**
     * The order is fixed: image first, then name text, then description text.
     */
    public ItemAvatarBinding(Object bindingComponent, View root, int localFieldCount,
                             SimpleDraweeView avatarImage,
                             TextView nameText,
                             TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.descText = descText;
    }
}
