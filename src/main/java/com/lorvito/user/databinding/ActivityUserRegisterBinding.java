/*
 * Abstract binding for the registration screen. It holds final references to an included
 * seekbar-verify binding and nine TextViews, plus a bindable RegisterViewModel that subclasses
 * store through setViewModel. Static inflate and bind factories create or attach it for
 * R.layout.activity_user_register, and the variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.RegisterViewModel;

public abstract class ActivityUserRegisterBinding extends ViewDataBinding {
  /**
   * Nested binding for the included seekbar layout, not a plain view.
   */
  @NonNull
  public final ViewUserSeekbarVerifyBinding includeLayout;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvHasAccount;

  @NonNull
  public final TextView tvOtherLoginTips;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocolTips;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final TextView tvWeiboLogin;

  @NonNull
  public final TextView userAppPrivacyPolicyTxt;

  /**
   * Stays null until a subclass's setViewModel stores it; getViewModel simply returns it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityUserRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUserSeekbarVerifyBinding includeLayout, TextView tvAnd, TextView tvHasAccount,
      TextView tvOtherLoginTips, TextView tvQqLogin, TextView tvUserProtocol,
      TextView tvUserProtocolTips, TextView tvWechatLogin, TextView tvWeiboLogin,
      TextView userAppPrivacyPolicyTxt) {
    // _localFieldCount is the number of observable slots the subclass registers through the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    // Registers the included binding as contained in this one, so the library treats it as part of
    // this binding.
    setContainedBinding(this.includeLayout);
    this.tvAnd = tvAnd;
    this.tvHasAccount = tvHasAccount;
    this.tvOtherLoginTips = tvOtherLoginTips;
    this.tvQqLogin = tvQqLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocolTips = tvUserProtocolTips;
    this.tvWechatLogin = tvWechatLogin;
    this.tvWeiboLogin = tvWeiboLogin;
    this.userAppPrivacyPolicyTxt = userAppPrivacyPolicyTxt;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout into root. The binding is attached to root only when
    // attachToRoot is true, and root may be null.
    return ViewDataBinding.<ActivityUserRegisterBinding>inflateInternal(inflater, R.layout.activity_user_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityUserRegisterBinding>inflateInternal(inflater, R.layout.activity_user_register, null, false, component);
  }

  public static ActivityUserRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the registration layout's binding on this view and casts it to this
    // type; the view should be that layout's root.
    return (ActivityUserRegisterBinding)bind(component, view, R.layout.activity_user_register);
  }
}
