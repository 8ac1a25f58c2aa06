/*
 * Holds a label between a left and a right ImageView and has no bindable data, so content is set
 * on the views directly; HomeBinding includes it as navBinding.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView label;

    /**
     * leftImage and rightImage share a type, so swapping those arguments compiles but flips the
     * images.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

}
