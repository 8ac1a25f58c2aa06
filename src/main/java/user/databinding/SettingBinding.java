/*
 * Binds a settings screen made of a title bar and two SettingView rows, and exposes a @Bindable
 * SettingViewModel field that starts null until assigned.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  @Bindable
  public SettingViewModel settingViewModel;
  @NonNull
  public final SettingView firstSettingView;
  @NonNull
  public final SettingView secondSettingView;
  @NonNull
  public final TitleBar titleBar;

  /**
   * Both SettingView arguments share a type, so their order alone decides which becomes
   * firstSettingView and which becomes secondSettingView.
   */
  public SettingBinding(Object bindingComponent, View root, int localFieldCount, SettingView firstSettingView, SettingView secondSettingView, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.firstSettingView = firstSettingView;
    this.secondSettingView = secondSettingView;
    this.titleBar = titleBar;
  }

}
