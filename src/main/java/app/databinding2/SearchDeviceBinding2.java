/*
 * Abstract data-binding base for a device-search layout. It hands the binding component, root view
 * and observable-slot count to ViewDataBinding, keeps six views in final fields, and holds a
 * bindable SearchDeviceViewModel that subclasses assign through setViewModel.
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

public abstract class SearchDeviceBinding2 extends ViewDataBinding {
  @NonNull
  public final Button searchButton;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView subtitleText;
  @Bindable
  public SearchDeviceViewModel viewModel;

  public SearchDeviceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, ImageView imageView, TextView statusText, TitleBar titleBar,
      TextView hintText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.imageView = imageView;
    this.statusText = statusText;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
  }

  /**
   * Subclasses supply the body. In the concrete bindings in this package, setViewModel registers
   * the model in an observable slot, stores it, sets a dirty bit, notifies BR.viewModel and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);
}
