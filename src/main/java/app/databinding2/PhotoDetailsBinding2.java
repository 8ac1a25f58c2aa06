/*
 * Binds one photo details entry: a Fresco SimpleDraweeView for the picture, two plain image views
 * layered as overlay and shadow, and the PhotoDetailsChild item that the layout reads through the
 * @Bindable mPhotoDetails field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lorvito.home.model.PhotoDetailsChild;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView photoView;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView shadowImage;

  @Bindable
  public PhotoDetailsChild mPhotoDetails;

  public PhotoDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photoView, ImageView overlayImage, ImageView shadowImage) {
    // Passes the root and observed-field count up before the final view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.overlayImage = overlayImage;
    this.shadowImage = shadowImage;
  }
}
