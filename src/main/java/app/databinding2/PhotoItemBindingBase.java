package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated-form base binding of layout item_home_hdmi_casting_photo: the views with ids and the
 * includes, in binding order. A second copy: PhotoItemBinding extends ImageOnlyBinding, the base
 * its view holder reads.
 */
public abstract class PhotoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photoImg;

    protected PhotoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView photoImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImg = photoImg;
    }
}
