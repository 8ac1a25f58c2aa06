/*
 * Holds the views of one resource item (a thumbnail, name and size texts, and overlay and mask
 * views) along with the BlueRayResource they show, for a subclass to bind.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.api.model.BlueRayResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BlueRayResourceBinding extends ViewDataBinding {
    @NonNull
    public final View maskView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View overlayView;
    /**
     * Bindable item for this row; null until assigned, since no code here sets it.
     */
    @Bindable
    public BlueRayResource resource;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final SimpleDraweeView thumbnail;

    /**
     * The ImageView argument is accepted but not stored, so no field exposes it.
     */
    public BlueRayResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlayView, SimpleDraweeView thumbnail, ImageView imageView, View maskView, TextView nameText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.thumbnail = thumbnail;
        this.maskView = maskView;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
