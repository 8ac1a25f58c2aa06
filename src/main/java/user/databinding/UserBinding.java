/*
 * Base binding for a layout that shows a User. It holds the bindable user variable and the name
 * text view that its implementing subclass passes in.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.database.model.User;

public abstract class UserBinding extends ViewDataBinding {

    @Bindable
    public User user;
    @NonNull
    public final TextView nameText;

    public UserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
