/*
 * Abstract binding for a layout bound to one CropImageView, exposed as a final field that the
 * constructor sets once.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.library.widget.cropper.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  public CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
  }
}
