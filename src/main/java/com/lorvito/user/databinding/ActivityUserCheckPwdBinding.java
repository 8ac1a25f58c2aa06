/*
 * Binding base for the password check screen's layout. It exposes typed references to the account,
 * password and captcha widgets, the title bar and the seek-bar verifier, together with the bound
 * CheckPwdViewModel. A subclass implements setViewModel, and the static inflate and bind methods
 * create the binding for activity_user_check_pwd through ViewDataBinding.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.CheckPwdViewModel;
import com.lorvito.user.widget.VerificationSeekBar;

/**
 * Every view field is final and set once in the constructor, so a binding keeps the same widget
 * references for its whole life.
 */
public abstract class ActivityUserCheckPwdBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CheckPwdViewModel mViewModel;

  // views
  public final TextView accountTitle;

  public final Button btnLogin;

  public final TextView captchaBackTitle;

  public final EditTxtWithDelete captchaEt;

  public final ConstraintLayout captchaLayout;

  public final CountDownButton cdBtnCaptcha;

  public final EditTxtWithDelete passwordEt;

  public final TextView phoneTxt;

  public final TextView pwdBackTitle;

  public final ConstraintLayout pwdLayout;

  public final TitleBar titleBar;

  public final TextView tvSeekbarTips;

  public final ImageView visiblePwdImg;

  public final VerificationSeekBar vsbProgress;

  /**
   * The views come in alphabetical order of field name, so a subclass must pass each widget in
   * exactly this position and type.
   */
  protected ActivityUserCheckPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView accountTitle, Button btnLogin,
                                        TextView captchaBackTitle, EditTxtWithDelete captchaEt,
                                        ConstraintLayout captchaLayout,
                                        CountDownButton cdBtnCaptcha, EditTxtWithDelete passwordEt,
                                        TextView phoneTxt, TextView pwdBackTitle,
                                        ConstraintLayout pwdLayout, TitleBar titleBar,
                                        TextView tvSeekbarTips, ImageView visiblePwdImg,
                                        VerificationSeekBar vsbProgress) {
    // The component, root and local field count go to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitle = accountTitle;
    this.btnLogin = btnLogin;
    this.captchaBackTitle = captchaBackTitle;
    this.captchaEt = captchaEt;
    this.captchaLayout = captchaLayout;
    this.cdBtnCaptcha = cdBtnCaptcha;
    this.passwordEt = passwordEt;
    this.phoneTxt = phoneTxt;
    this.pwdBackTitle = pwdBackTitle;
    this.pwdLayout = pwdLayout;
    this.titleBar = titleBar;
    this.tvSeekbarTips = tvSeekbarTips;
    this.visiblePwdImg = visiblePwdImg;
    this.vsbProgress = vsbProgress;
  }

  /**
   * The subclass must store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(CheckPwdViewModel viewModel);

  /**
   * Returns null until setViewModel has run.
   */
  public CheckPwdViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityUserCheckPwdBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
    // Uses the default binding component; attachToRoot chooses whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCheckPwdBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object component) {
      // The layout id selects which binding ViewDataBinding builds, and the cast assumes it is
      // this type.
      return (ActivityUserCheckPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_check_pwd, root, attachToRoot, component);
  }

  public static ActivityUserCheckPwdBinding inflate(LayoutInflater inflater) {
    // The no-parent form inflates a detached tree through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCheckPwdBinding inflate(LayoutInflater inflater,
                                                    Object component) {
      // A null parent with attach false returns a detached tree that the caller places itself.
      return (ActivityUserCheckPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_check_pwd, null, false, component);
  }

  public static ActivityUserCheckPwdBinding bind(View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCheckPwdBinding bind(View view, Object component) {
      // The view must come from activity_user_check_pwd, since the layout id decides what binding
      // is created and the cast expects this type.
      return (ActivityUserCheckPwdBinding)bind(component, view, R.layout.activity_user_check_pwd);
  }
}
