/*
 * Abstract data-binding base for a layout with two images and a text. It has no fields and passes
 * only the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageAndTextBinding extends ViewDataBinding {


    public ImageAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstImage
            , ImageView firstRightImage
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
