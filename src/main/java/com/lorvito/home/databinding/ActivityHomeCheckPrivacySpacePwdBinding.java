/*
 * Typed holder for activity_home_check_privacy_space_pwd, holding a bindable PrivacySpaceViewModel
 * that a concrete subclass pushes into its views. The static inflate and bind overloads all funnel
 * into ViewDataBinding with this layout resource, and the default component replaces a missing
 * one. The protected constructor stores the views and the nested binding. It also registers the
 * nested binding as contained, so that binding's refreshes are coordinated by this parent.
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
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.library.widget.TitleBar;

import app.databinding2.PrivacySpaceBinding3;

/**
 * Binding for activity_home_check_privacy_space_pwd. It holds a TitleBar and the included
 * view_home_privacy_space layout, which has its own binding (PrivacySpaceBinding3).
 */
public abstract class ActivityHomeCheckPrivacySpacePwdBinding extends ViewDataBinding {
  /**
   * Views inside the included layout are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final PrivacySpaceBinding3 homePrivacySpaceLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the concrete setViewModel. It is null until one is set.
   */
  @Bindable
  protected PrivacySpaceViewModel mViewModel;

  protected ActivityHomeCheckPrivacySpacePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrivacySpaceBinding3 homePrivacySpaceLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePrivacySpaceLayout = homePrivacySpaceLayout;
    // Makes this binding the container of the nested one, so a rebind request from the child is
    // routed through this parent.
    setContainedBinding(this.homePrivacySpaceLayout);
    this.titleBar = titleBar;
  }

  /**
   * The implementation must also hand the view model on to the nested binding and the title bar.
   */
  public abstract void setViewModel(@Nullable PrivacySpaceViewModel viewModel);

  @Nullable
  public PrivacySpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeCheckPrivacySpacePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCheckPrivacySpacePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_check_privacy_space_pwd and wraps it. attachToRoot behaves
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHomeCheckPrivacySpacePwdBinding>inflateInternal(inflater, R.layout.activity_home_check_privacy_space_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCheckPrivacySpacePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCheckPrivacySpacePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityHomeCheckPrivacySpacePwdBinding>inflateInternal(inflater, R.layout.activity_home_check_privacy_space_pwd, null, false, component);
  }

  public static ActivityHomeCheckPrivacySpacePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCheckPrivacySpacePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result.
    return (ActivityHomeCheckPrivacySpacePwdBinding)bind(component, view, R.layout.activity_home_check_privacy_space_pwd);
  }
}
