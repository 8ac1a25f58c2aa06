/*
 * Declares the binding for the view_home_search_device_bind_success layout. It holds four public
 * final view references, set once in the constructor, and a bindable SearchDeviceViewModel that a
 * subclass stores through setViewModel. The static inflate overloads create the layout, with or
 * without a parent and a component, and the bind overloads wrap an existing view; each returns
 * ViewDataBinding's result cast to this type. The view model stays null until setViewModel is
 * called.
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
 * @Description 设备绑定成功界面
 */
public abstract class ViewHomeSearchDeviceBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvSearchDeviceSearchFailRetry;

  @NonNull
  public final TextView tvSearchDeviceSearching;

  @Bindable
  protected SearchDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will register; the
   * views arrive already looked up.
   */
  protected ViewHomeSearchDeviceBindSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchDevice, TitleBar titleBar,
      Button tvSearchDeviceSearchFailRetry, TextView tvSearchDeviceSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchDevice = ivSearchDevice;
    this.titleBar = titleBar;
    this.tvSearchDeviceSearchFailRetry = tvSearchDeviceSearchFailRetry;
    this.tvSearchDeviceSearching = tvSearchDeviceSearching;
  }

  public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);

  @Nullable
  public SearchDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeSearchDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSearchDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewHomeSearchDeviceBindSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search_device_bind_success, root, attachToRoot, component
    );
  }

  @NonNull
  public static ViewHomeSearchDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSearchDeviceBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHomeSearchDeviceBindSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search_device_bind_success, null, false, component
    );
  }

  public static ViewHomeSearchDeviceBindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeSearchDeviceBindSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding created for the view.
    return (ViewHomeSearchDeviceBindSuccessBinding)bind(component, view, R.layout.view_home_search_device_bind_success);
  }
}
