/*
 * Holds the single ImageView of an image layout as a final field, set once by the concrete
 * binding's constructor; no bindable variables are declared.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ImageBinding extends android.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView imageView;
    public ImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
