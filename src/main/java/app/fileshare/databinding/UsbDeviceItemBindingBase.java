/*
 * Holds the views and bindable variables for one USB device row. The views are a selection icon
 * and two text views, assigned once in the constructor. The bindable fields are the device and two
 * click listeners, which subclass binding code sets and reads when it writes the row's views.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class UsbDeviceItemBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView selectionIcon;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView subtitleText;
  @Bindable
  public USBDeviceInfo device;
  @Bindable
  public BaseRecyclerViewModel.OnItemChildClickListener itemClick;
  @Bindable
  public BaseRecyclerViewModel.OnItemClickListener itemLongClick;

  public UsbDeviceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectionIcon, TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionIcon = selectionIcon;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
