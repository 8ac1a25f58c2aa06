/*
 * Declares the binding for the phone bind one-key login layout: eleven final view references plus
 * a bindable OneKeyLoginBindPhoneViewModel. Static inflate and bind factories go through the data
 * binding library with layout activity_user_phone_bind_one_key_login and return the resulting
 * binding cast to this type, leaving setViewModel to a concrete subclass.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;

public abstract class ActivityUserPhoneBindOneKeyLoginBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected OneKeyLoginBindPhoneViewModel mViewModel;
  public final Button btnBindAndLogin;
  public final CountDownButton cdBtnCaptcha;
  public final EditTxtWithDelete etCaptcha;
  public final EditTxtWithDelete etPhone;
  public final ImageView imgCaptchaLogo;
  public final ImageView imgPhoneLogo;
  public final TitleBar titleBar;
  public final View viewBgCaptcha;
  public final View viewBgPhone;
  public final View viewVerticalLineCaptcha;
  public final View viewVerticalLinePhone;
  /**
   * The subclass passes views already cast from its bindings array; _localFieldCount sizes the
   * observer registrations kept by ViewDataBinding.
   */
  protected ActivityUserPhoneBindOneKeyLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBindAndLogin, CountDownButton cdBtnCaptcha,
      EditTxtWithDelete etCaptcha, EditTxtWithDelete etPhone, ImageView imgCaptchaLogo,
      ImageView imgPhoneLogo, TitleBar titleBar, View viewBgCaptcha, View viewBgPhone,
      View viewVerticalLineCaptcha, View viewVerticalLinePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindAndLogin = btnBindAndLogin;
    this.cdBtnCaptcha = cdBtnCaptcha;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.imgCaptchaLogo = imgCaptchaLogo;
    this.imgPhoneLogo = imgPhoneLogo;
    this.titleBar = titleBar;
    this.viewBgCaptcha = viewBgCaptcha;
    this.viewBgPhone = viewBgPhone;
    this.viewVerticalLineCaptcha = viewVerticalLineCaptcha;
    this.viewVerticalLinePhone = viewVerticalLinePhone;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(OneKeyLoginBindPhoneViewModel viewModel);

  public OneKeyLoginBindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityUserPhoneBindOneKeyLoginBinding inflate(
      LayoutInflater inflater) {
    // The non-deprecated overloads just supply DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserPhoneBindOneKeyLoginBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPhoneBindOneKeyLoginBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return (ActivityUserPhoneBindOneKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_phone_bind_one_key_login, null, false, component);
  }

  @Deprecated
  public static ActivityUserPhoneBindOneKeyLoginBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ActivityUserPhoneBindOneKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_phone_bind_one_key_login, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityUserPhoneBindOneKeyLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPhoneBindOneKeyLoginBinding bind(View view,
      Object component) {
    return (ActivityUserPhoneBindOneKeyLoginBinding)bind(component, view, R.layout.activity_user_phone_bind_one_key_login);
  }
}
