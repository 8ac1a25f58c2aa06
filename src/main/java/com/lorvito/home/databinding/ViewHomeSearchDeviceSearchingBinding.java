/*
 * Declares the binding type for the view_home_search_device_searching layout. It holds the search
 * image, title bar and searching text view, plus a bindable SearchDeviceViewModel that
 * getViewModel returns. Its static inflate and bind factories resolve that layout id through
 * ViewDataBinding and return a binding of this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ViewHomeSearchDeviceSearchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearchDeviceSearching;

  @Bindable
  protected SearchDeviceViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding and sizes the observable registration
   * slots the implementation uses.
   */
  protected ViewHomeSearchDeviceSearchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchDevice, TitleBar titleBar,
      TextView tvSearchDeviceSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchDevice = ivSearchDevice;
    this.titleBar = titleBar;
    this.tvSearchDeviceSearching = tvSearchDeviceSearching;
  }

  public abstract void setViewModel(@Nullable SearchDeviceViewModel viewModel);

  @Nullable
  public SearchDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeSearchDeviceSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward with DataBindingUtil.getDefaultComponent(), so an
    // explicit component can only be passed through the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSearchDeviceSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeSearchDeviceSearchingBinding>inflateInternal(inflater, R.layout.view_home_search_device_searching, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeSearchDeviceSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeSearchDeviceSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeSearchDeviceSearchingBinding>inflateInternal(inflater, R.layout.view_home_search_device_searching, null, false, component);
  }

  public static ViewHomeSearchDeviceSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeSearchDeviceSearchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of view_home_search_device_searching.
    return (ViewHomeSearchDeviceSearchingBinding)bind(component, view, R.layout.view_home_search_device_searching);
  }
}
