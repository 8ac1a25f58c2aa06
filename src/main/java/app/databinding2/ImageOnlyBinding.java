/*
 * Abstract data-binding base for a layout made of a single SimpleDraweeView image. The constructor
 * stores the image so that callers can load a picture into it.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
