/*
 * Declares the binding for the view_home_search_device_bind_failed layout. It holds public final
 * references to the layout's six named views, set once in the constructor, and a bindable
 * SearchDeviceViewModel that the implementation stores through setViewModel. The static inflate
 * overloads create the layout and the bind overloads wrap an existing view; each returns
 * ViewDataBinding's result cast to this type. Callers read views from the fields and set the view
 * model once they have an instance.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

/**
 * @Description 发现设备绑定失败界面
 */
public abstract class ViewHomeSearchDeviceBindFailedBinding extends ViewDataBinding {
  @NonNull
  public final Button bindAgainBtn;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final TextView qrcodeBindFailCourseTxt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBindingError;

  @NonNull
  public final TextView tvBindingErrorReson;

  @Bindable
  protected SearchDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; the views arrive already
   * looked up by the subclass.
   */
  protected ViewHomeSearchDeviceBindFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bindAgainBtn, ImageView ivSearchDevice,
      TextView qrcodeBindFailCourseTxt, TitleBar titleBar, TextView tvBindingError,
      TextView tvBindingErrorReson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAgainBtn = bindAgainBtn;
    this.ivSearchDevice = ivSearchDevice;
    this.qrcodeBindFailCourseTxt = qrcodeBindFailCourseTxt;
    this.titleBar = titleBar;
    this.tvBindingError = tvBindingError;
    this.tvBindingErrorReson = tvBindingErrorReson;
  }

  public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);

  @Nullable
  public SearchDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeSearchDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload below lets a caller pass its own,
    // typed as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSearchDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHomeSearchDeviceBindFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search_device_bind_failed, root, attachToRoot, component
    );
  }

  @NonNull
  public static ViewHomeSearchDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSearchDeviceBindFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHomeSearchDeviceBindFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search_device_bind_failed, null, false, component
    );
  }

  public static ViewHomeSearchDeviceBindFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeSearchDeviceBindFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding is created for the view.
    return (ViewHomeSearchDeviceBindFailedBinding)bind(component, view, R.layout.view_home_search_device_bind_failed);
  }
}
