/*
 * Holds the thumbnail, icon and name views of a file item layout, along with a bindable
 * WeChatFileChildBean that a subclass binds into them.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class WeChatFileChildBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView thumbnail;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView iconImage;
    @Bindable
    public WeChatFileChildBean mFileBean;

    /**
     * iconImage comes before nameText in the parameters, unlike the field order, so callers must
     * follow this parameter order.
     */
    public WeChatFileChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SimpleDraweeView thumbnail, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

}
