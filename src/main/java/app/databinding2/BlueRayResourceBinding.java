package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.api.model.BlueRayResource;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Item binding for one BlueRayResource entry; resource is the only bindable variable.
 */
public abstract class BlueRayResourceBinding extends ViewDataBinding {
    @NonNull
    public final View maskView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View overlayView;
    @Bindable
    public BlueRayResource resource;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final SimpleDraweeView thumbnail;

    /**
     * The ImageView argument is not stored in any field, but callers still pass it to keep the
     * later arguments in position.
     */
    public BlueRayResourceBinding(Object obj, View view, int i, View view2, SimpleDraweeView simpleDraweeView, ImageView imageView, View view3, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.overlayView = view2;
        this.thumbnail = simpleDraweeView;
        this.maskView = view3;
        this.nameText = textView;
        this.sizeText = textView2;
    }
}
