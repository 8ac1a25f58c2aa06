/*
 * Keeps the single drawee view of a photo layout as a final field, handed in by the concrete
 * binding after the layout's views are mapped.
 */
package search.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoBaseBinding extends ViewDataBinding {@NonNull
    public final SimpleDraweeView photoView;

        public PhotoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView photoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        }
}
