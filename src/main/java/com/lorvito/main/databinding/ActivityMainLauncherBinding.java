/*
 * Abstract binding for the activity_main_launcher layout that exposes the countdown
 * CircleTextProgressBar and holds the LauncherViewModel bound by the concrete subclass. The static
 * inflate overloads inflate the layout and build the binding, with or without a parent, while bind
 * wraps a view that is already inflated. Each non-deprecated overload fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which takes an explicit component.
 */
package com.lorvito.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.widget.CircleTextProgressBar;
import com.lorvito.main.R;
import com.lorvito.main.viewmodel.LauncherViewModel;

public abstract class ActivityMainLauncherBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextProgressBar circleCountDownPb;

  @Bindable
  protected LauncherViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the progress bar
   * arrives already looked up from the layout.
   */
  protected ActivityMainLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTextProgressBar circleCountDownPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCountDownPb = circleCountDownPb;
  }

  public abstract void setViewModel(@Nullable LauncherViewModel viewModel);

  @Nullable
  public LauncherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLauncherBinding>inflateInternal(inflater, R.layout.activity_main_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated tree has no parent.
    return ViewDataBinding.<ActivityMainLauncherBinding>inflateInternal(inflater, R.layout.activity_main_launcher, null, false, component);
  }

  public static ActivityMainLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the launcher layout resource and casts it to this
    // type.
    return (ActivityMainLauncherBinding)bind(component, view, R.layout.activity_main_launcher);
  }
}
