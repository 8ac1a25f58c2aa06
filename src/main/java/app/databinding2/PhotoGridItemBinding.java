/*
 * Abstract binding for a photo grid item. It holds the thumbnail, the name, size and date texts, a
 * select icon, a more icon and a progress bar. It declares no bindable variables, so the code that
 * creates it fills these views directly.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CircleProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoGridItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView selectIcon;
  @NonNull
  public final CircleProgressBar progressBar;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final SimpleDraweeView thumbnail;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView sizeText;
  @NonNull
  public final TextView dateText;


  /**
   * Subclasses must pass all eight views in this parameter order, including a checkbox after the
   * progress bar, together with the count of observable slots they register.
   */
  public PhotoGridItemBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final  ImageView selectIcon,
      final  CircleProgressBar progressBar,
      final  CheckBox selectCheckbox, final  ImageView moreIcon,
      final  SimpleDraweeView thumbnail,
      final  TextView nameText, final  TextView sizeText,
      final  TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.progressBar = progressBar;
    this.moreIcon = moreIcon;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }
}
