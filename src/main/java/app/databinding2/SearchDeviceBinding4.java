/*
 * Binds a device search screen: a title bar, a hint text and a search button, with the
 * SearchDeviceViewModel that the layout reads. It also declares setViewModel, so callers can set
 * the model through this abstract type while a subclass decides how the change reaches the views.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class SearchDeviceBinding4 extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final Button searchButton;

  @Bindable
  public SearchDeviceViewModel mViewModel;

  public SearchDeviceBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoPng, TitleBar titleBar, TextView searchHint, Button searchButton,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.searchHint = searchHint;
    this.searchButton = searchButton;
  }

  public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);
}
