/*
 * Declares the binding for activity_home_test_home: one FrameLayout and a BaseViewModel variable
 * that subclasses set. The static inflate and bind methods create or attach the binding for that
 * layout resource, and the overloads without a component use DataBindingUtil's default component.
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
import android.widget.FrameLayout;

import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseViewModel;

public abstract class ActivityHomeTestHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityHomeTestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTestHomeBinding>inflateInternal(inflater, R.layout.activity_home_test_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityHomeTestHomeBinding>inflateInternal(inflater, R.layout.activity_home_test_home, null, false, component);
  }

  public static ActivityHomeTestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_home_test_home. The cast assumes the
    // view came from that layout.
    return (ActivityHomeTestHomeBinding)bind(component, view, R.layout.activity_home_test_home);
  }
}
