/*
 * Holds typed references to the views of the privacy-space password layout and to the view model
 * bound to it, so screen code can reach each widget without looking it up by id. Instances come
 * from the static inflate and bind factories, and every one of them ends in ViewDataBinding with
 * the layout resource activity_user_update_privacy_space. The overloads without a component
 * argument fill in DataBindingUtil's default component. The layout groups three password rows
 * (old, new and confirm), each with a title, an input with delete, a container and a visibility
 * icon.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

public abstract class ActivityUserUpdatePrivacySpaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final EditTxtWithDelete oldPasswordEt;

  @NonNull
  public final ConstraintLayout oldPwdLayout;

  @NonNull
  public final TextView oldPwdTitle;

  @NonNull
  public final ImageView oldVisiblePwdImg;

  @NonNull
  public final EditTxtWithDelete passwordEt;

  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final TextView pwdTitle;

  @NonNull
  public final EditTxtWithDelete surePasswordEt;

  @NonNull
  public final ConstraintLayout surePwdLayout;

  @NonNull
  public final TextView surePwdTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView visiblePwdImg;

  @NonNull
  public final ImageView visibleSurePwdImg;

  /**
   * Exposed through getViewModel and null until something assigns it, so callers of the getter
   * must handle null.
   */
  @Bindable
  protected UpdatePrivacySpacePwdViewModel mViewModel;

  /**
   * The views are already located in the inflated hierarchy, so the constructor only stores them
   * and each final field is set exactly once; _bindingComponent and _localFieldCount pass
   * unchanged to ViewDataBinding.
   */
  protected ActivityUserUpdatePrivacySpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, TextView forgotPwd, EditTxtWithDelete oldPasswordEt,
      ConstraintLayout oldPwdLayout, TextView oldPwdTitle, ImageView oldVisiblePwdImg,
      EditTxtWithDelete passwordEt, ConstraintLayout pwdLayout, TextView pwdTitle,
      EditTxtWithDelete surePasswordEt, ConstraintLayout surePwdLayout, TextView surePwdTitle,
      TitleBar titleBar, ImageView visiblePwdImg, ImageView visibleSurePwdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.forgotPwd = forgotPwd;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPwdLayout = oldPwdLayout;
    this.oldPwdTitle = oldPwdTitle;
    this.oldVisiblePwdImg = oldVisiblePwdImg;
    this.passwordEt = passwordEt;
    this.pwdLayout = pwdLayout;
    this.pwdTitle = pwdTitle;
    this.surePasswordEt = surePasswordEt;
    this.surePwdLayout = surePwdLayout;
    this.surePwdTitle = surePwdTitle;
    this.titleBar = titleBar;
    this.visiblePwdImg = visiblePwdImg;
    this.visibleSurePwdImg = visibleSurePwdImg;
  }

  /**
   * Abstract here, so a concrete subclass decides how the model is stored and pushed into the
   * views.
   */
  public abstract void setViewModel(@Nullable UpdatePrivacySpacePwdViewModel viewModel);

  @Nullable
  public UpdatePrivacySpacePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserUpdatePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which can be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdatePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserUpdatePrivacySpaceBinding>inflateInternal(inflater, R.layout.activity_user_update_privacy_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserUpdatePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdatePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent; the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityUserUpdatePrivacySpaceBinding>inflateInternal(inflater, R.layout.activity_user_update_privacy_space, null, false, component);
  }

  public static ActivityUserUpdatePrivacySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserUpdatePrivacySpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, so the cast narrows it for this layout id.
    return (ActivityUserUpdatePrivacySpaceBinding)bind(component, view, R.layout.activity_user_update_privacy_space);
  }
}
