/*
 * Gives typed access to the activity_user_set_user_pwd layout: a Button, two EditTxtWithDelete
 * inputs, two ImageViews, a TitleBar, a TextView and two plain Views, plus a SetUserPwdViewModel
 * slot. Inflate and bind overloads without a component forward to the deprecated ones with the
 * default binding component, and those pass the layout id to the ViewDataBinding helpers. A
 * concrete subclass supplies setViewModel.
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
import com.lorvito.user.viewmodel.SetUserPwdViewModel;

public abstract class ActivityUserSetUserPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditTxtWithDelete etPwd;

  @NonNull
  public final EditTxtWithDelete etPwdAgain;

  @NonNull
  public final ImageView imgEyeForPwd;

  @NonNull
  public final ImageView imgEyeForPwdAgain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPwdNotEquals;

  @NonNull
  public final View viewBgPwd;

  @NonNull
  public final View viewBgPwdAgain;

  @Bindable
  protected SetUserPwdViewModel mViewModel;

  /**
   * Each view argument is stored unchanged into the final field of the same name; _localFieldCount
   * goes to the base class as the number of observable slots the subclass registers.
   */
  protected ActivityUserSetUserPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, EditTxtWithDelete etPwd,
      EditTxtWithDelete etPwdAgain, ImageView imgEyeForPwd, ImageView imgEyeForPwdAgain,
      TitleBar titleBar, TextView tvPwdNotEquals, View viewBgPwd, View viewBgPwdAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.imgEyeForPwd = imgEyeForPwd;
    this.imgEyeForPwdAgain = imgEyeForPwdAgain;
    this.titleBar = titleBar;
    this.tvPwdNotEquals = tvPwdNotEquals;
    this.viewBgPwd = viewBgPwd;
    this.viewBgPwdAgain = viewBgPwdAgain;
  }

  public abstract void setViewModel(@Nullable SetUserPwdViewModel viewModel);

  @Nullable
  public SetUserPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserSetUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserSetUserPwdBinding>inflateInternal(inflater, R.layout.activity_user_set_user_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSetUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the result comes back detached.
    return ViewDataBinding.<ActivityUserSetUserPwdBinding>inflateInternal(inflater, R.layout.activity_user_set_user_pwd, null, false, component);
  }

  public static ActivityUserSetUserPwdBinding bind(@NonNull View view) {
    // For a view that already exists rather than one inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSetUserPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_user_set_user_pwd, the layout id handed to the
    // base lookup.
    return (ActivityUserSetUserPwdBinding)bind(component, view, R.layout.activity_user_set_user_pwd);
  }
}
