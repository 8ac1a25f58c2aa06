/*
 * Declares the binding for the view_user_seekbar_verify layout. It holds thirteen final view
 * references, among them two EditTxtWithDelete inputs, a CountDownButton, a VerificationSeekBar, a
 * TitleBar and a Button, plus one bindable BaseRegisterAndForgetViewModel. The view model setter
 * is abstract and left to a subclass. The static inflate and bind methods create or wrap that
 * layout through ViewDataBinding, falling back to the default binding component.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;
import com.lorvito.user.widget.VerificationSeekBar;

public abstract class ViewUserSeekbarVerifyBinding extends android.databinding.ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final CountDownButton cdBtnCaptcha;
  @NonNull
  public final EditTxtWithDelete etCaptcha;
  @NonNull
  public final EditTxtWithDelete etPhone;
  @NonNull
  public final ImageView imgCaptchaLogo;
  @NonNull
  public final ImageView imgPhoneLogo;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvSeekbarTips;
  @NonNull
  public final View viewBgCaptcha;
  @NonNull
  public final View viewBgPhone;
  @NonNull
  public final View viewVerticalLineCaptcha;
  @NonNull
  public final View viewVerticalLinePhone;
  @NonNull
  public final VerificationSeekBar vsbProgress;
  // variables
  @Bindable
  protected BaseRegisterAndForgetViewModel mViewModel;

  /**
   * The argument order matches the field order. Passing two views of the same type swapped, such
   * as etCaptcha and etPhone, would compile and leave each field pointing at the other widget.
   */
  protected ViewUserSeekbarVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnLogin
      , CountDownButton cdBtnCaptcha
      , EditTxtWithDelete etCaptcha
      , EditTxtWithDelete etPhone
      , ImageView imgCaptchaLogo
      , ImageView imgPhoneLogo
      , TitleBar titleBar
      , TextView tvSeekbarTips
      , View viewBgCaptcha
      , View viewBgPhone
      , View viewVerticalLineCaptcha
      , View viewVerticalLinePhone
      , VerificationSeekBar vsbProgress
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cdBtnCaptcha = cdBtnCaptcha;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.imgCaptchaLogo = imgCaptchaLogo;
    this.imgPhoneLogo = imgPhoneLogo;
    this.titleBar = titleBar;
    this.tvSeekbarTips = tvSeekbarTips;
    this.viewBgCaptcha = viewBgCaptcha;
    this.viewBgPhone = viewBgPhone;
    this.viewVerticalLineCaptcha = viewVerticalLineCaptcha;
    this.viewVerticalLinePhone = viewVerticalLinePhone;
    this.vsbProgress = vsbProgress;
  }
  public abstract void setViewModel(@Nullable BaseRegisterAndForgetViewModel ViewModel);
  /**
   * Returns the last view model stored by the subclass setter, or null until one is set.
   */
  @Nullable
  public BaseRegisterAndForgetViewModel getViewModel() {
    return mViewModel;
  }
    @NonNull
    public static ViewUserSeekbarVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component; attachToRoot true also adds the inflated tree
        // to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserSeekbarVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewUserSeekbarVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_seekbar_verify, root, attachToRoot, component);
    }
    @NonNull
    public static ViewUserSeekbarVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserSeekbarVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and has no parent layout parameters.
        return (ViewUserSeekbarVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_seekbar_verify, null, false, component);
    }
    public static ViewUserSeekbarVerifyBinding bind(@NonNull View view) {
        // This wraps a view already inflated from view_user_seekbar_verify instead of inflating a
        // new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserSeekbarVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewUserSeekbarVerifyBinding)bind(component, view, R.layout.view_user_seekbar_verify);
    }
}
