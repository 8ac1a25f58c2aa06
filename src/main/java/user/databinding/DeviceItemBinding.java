/*
 * Holds typed references to the views of one device list row, plus the CloudDevice shown in it, as
 * an abstract ViewDataBinding that a concrete subclass builds from its mapped views. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding,
 * then stores nine of the view arguments as final fields. Each stored field is marked @NonNull, so
 * the subclass must supply a real view for each of them.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.database.model.CloudDevice;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout behindViews;
  @NonNull
  public final FrameLayout containerLayout;
  @NonNull
  public final TextView macText;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ImageView deleteImage;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView roleText;
  @NonNull
  public final TextView usedText;
  /**
   * Marked bindable so a subclass can announce changes to this property through
   * notifyPropertyChanged.
   */
  @Bindable
  public CloudDevice device;

  public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout behindViews, FrameLayout containerLayout, TextView deviceIdTipsTxt,
      TextView macText, TextView deviceModelTipsTxt, TextView typeText,
      TextView deviceNameTipsTxt, TextView nameText, ImageView deleteImage, TextView statusText,
      TextView roleText, TextView usedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behindViews = behindViews;
    this.containerLayout = containerLayout;
    this.macText = macText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.deleteImage = deleteImage;
    this.statusText = statusText;
    this.roleText = roleText;
    this.usedText = usedText;
  }
}
