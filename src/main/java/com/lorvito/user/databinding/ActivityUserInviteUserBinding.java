/*
 * Holds typed references to the invite-user layout's views: save and share buttons, QR code image,
 * title bar and save tip. It also holds the InviteUserViewModel they show. Static inflate and bind
 * methods create an instance for R.layout.activity_user_invite_user, filling in DataBindingUtil's
 * default component when none is given. A subclass supplies setViewModel and does the binding
 * work.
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

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.InviteUserViewModel;

public abstract class ActivityUserInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSaveTips;

  @Bindable
  protected InviteUserViewModel mViewModel;

  /**
   * The views are stored exactly as passed; the subclass is responsible for extracting them from
   * the inflated layout.
   */
  protected ActivityUserInviteUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, Button btnShare, ImageView imgQrCode,
      TitleBar titleBar, TextView tvSaveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgQrCode = imgQrCode;
    this.titleBar = titleBar;
    this.tvSaveTips = tvSaveTips;
  }

  /**
   * getViewModel below returns only what the implementation of this method stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable InviteUserViewModel viewModel);

  @Nullable
  public InviteUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the four-argument form with the default component, so
    // both produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_invite_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteUserBinding>inflateInternal(
      inflater, R.layout.activity_user_invite_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_invite_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInviteUserBinding>inflateInternal(
      inflater, R.layout.activity_user_invite_user, null, false, component);
  }

  @NonNull
  public static ActivityUserInviteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserInviteUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a general ViewDataBinding, which is cast to this type; the layout id selects
    // which binding is built for the view.
    return (ActivityUserInviteUserBinding)bind(component, view, R.layout.activity_user_invite_user);
  }
}
