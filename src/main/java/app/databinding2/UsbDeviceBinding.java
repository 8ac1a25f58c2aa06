/*
 * Binds one row of a USB device list: an icon, name and size text, the USBDeviceInfo being shown,
 * and two handlers that the layout reads through @Bindable fields.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class UsbDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @Bindable
  public USBDeviceInfo mDevice;

  /**
   * Holds an item click listener under a long-click name, while mClickHandler holds the child
   * click listener.
   */
  @Bindable
  public BaseRecyclerViewModel.OnItemClickListener mLongClickHandler;

  @Bindable
  public BaseRecyclerViewModel.OnItemChildClickListener mClickHandler;

  public UsbDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }
}
