/*
 * Declares the binding type for the view_home_share_details_bottom_window layout. It exposes no
 * view fields and holds only a bindable ShareDetailsViewModel, which getViewModel returns and
 * which stays null until set. Its static inflate and bind factories hand the layout id to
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

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

public abstract class ViewHomeShareDetailsBottomWindowBinding extends ViewDataBinding {
  @Bindable
  protected ShareDetailsViewModel mViewModel;

  /**
   * No view references are passed up, so callers reach views only through the binding's root.
   */
  protected ViewHomeShareDetailsBottomWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShareDetailsViewModel viewModel);

  @Nullable
  public ShareDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeShareDetailsBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(); only the
    // deprecated ones take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeShareDetailsBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeShareDetailsBottomWindowBinding>inflateInternal(inflater, R.layout.view_home_share_details_bottom_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeShareDetailsBottomWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeShareDetailsBottomWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ViewHomeShareDetailsBottomWindowBinding>inflateInternal(inflater, R.layout.view_home_share_details_bottom_window, null, false, component);
  }

  public static ViewHomeShareDetailsBottomWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeShareDetailsBottomWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of view_home_share_details_bottom_window.
    return (ViewHomeShareDetailsBottomWindowBinding)bind(component, view, R.layout.view_home_share_details_bottom_window);
  }
}
