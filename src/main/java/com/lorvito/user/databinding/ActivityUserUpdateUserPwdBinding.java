/*
 * Holds typed references to the views of the user password-change layout and to its bound view
 * model. Screen code reaches widgets through these final fields instead of id lookups. The static
 * inflate and bind overloads all finish in ViewDataBinding with the layout resource
 * activity_user_update_user_pwd, and the variants without a component use DataBindingUtil's
 * default component. Each of the three password rows (old, new, confirm) has an input with delete,
 * an eye icon, a tip text and a plain background View; a confirm button, a forget-password text
 * and a title bar complete the screen.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

public abstract class ActivityUserUpdateUserPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditTxtWithDelete etConfirmNewPwd;

  @NonNull
  public final EditTxtWithDelete etNewPwd;

  @NonNull
  public final EditTxtWithDelete etOldPwd;

  @NonNull
  public final ImageView imgEyeForConfirmNewPwd;

  @NonNull
  public final ImageView imgEyeForNewPwd;

  @NonNull
  public final ImageView imgEyeForOldPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirmNewPwdTips;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvNewPwdTips;

  @NonNull
  public final TextView tvOldPwdTips;

  @NonNull
  public final View viewBgConfirmNewPwd;

  @NonNull
  public final View viewBgNewPwd;

  @NonNull
  public final View viewBgOldPwd;

  @Bindable
  protected UpdateUserPwdViewModel mViewModel;

  /**
   * Fields are stored in the same order as the parameters; the views must come from one inflated
   * hierarchy of this layout, and the first three arguments go to ViewDataBinding.
   */
  protected ActivityUserUpdateUserPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditTxtWithDelete etConfirmNewPwd,
      EditTxtWithDelete etNewPwd, EditTxtWithDelete etOldPwd, ImageView imgEyeForConfirmNewPwd,
      ImageView imgEyeForNewPwd, ImageView imgEyeForOldPwd, TitleBar titleBar,
      TextView tvConfirmNewPwdTips, TextView tvForgetPwd, TextView tvNewPwdTips,
      TextView tvOldPwdTips, View viewBgConfirmNewPwd, View viewBgNewPwd, View viewBgOldPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConfirmNewPwd = etConfirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.imgEyeForConfirmNewPwd = imgEyeForConfirmNewPwd;
    this.imgEyeForNewPwd = imgEyeForNewPwd;
    this.imgEyeForOldPwd = imgEyeForOldPwd;
    this.titleBar = titleBar;
    this.tvConfirmNewPwdTips = tvConfirmNewPwdTips;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNewPwdTips = tvNewPwdTips;
    this.tvOldPwdTips = tvOldPwdTips;
    this.viewBgConfirmNewPwd = viewBgConfirmNewPwd;
    this.viewBgNewPwd = viewBgNewPwd;
    this.viewBgOldPwd = viewBgOldPwd;
  }

  /**
   * Left abstract, so a concrete subclass defines how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable UpdateUserPwdViewModel viewModel);

  @Nullable
  public UpdateUserPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserUpdateUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdateUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserUpdateUserPwdBinding>inflateInternal(inflater, R.layout.activity_user_update_user_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserUpdateUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdateUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller must
    // add it to a window or parent.
    return ViewDataBinding.<ActivityUserUpdateUserPwdBinding>inflateInternal(inflater, R.layout.activity_user_update_user_pwd, null, false, component);
  }

  public static ActivityUserUpdateUserPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserUpdateUserPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this binding type for the given layout id.
    return (ActivityUserUpdateUserPwdBinding)bind(component, view, R.layout.activity_user_update_user_pwd);
  }
}
