/*
 * Holds the avatar image and name text of an item layout as public fields for a subclass binding
 * to fill.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoTextItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * Parameter order matches the field order: avatar first, then nameText.
     */
    public PhotoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SimpleDraweeView avatar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

}
