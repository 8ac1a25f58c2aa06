/*
 * Holds typed references to the views of the user-info-detail layout and the
 * UserInfoDetailViewModel bound to it. It also offers static ways to inflate that layout or to
 * bind a view already inflated from it. The constructor only stores views that a subclass extracts
 * from the layout, and setViewModel is left for the subclass to implement. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_user_info_detail.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityUserInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearData;

  @NonNull
  public final Button btnEdUser;

  @NonNull
  public final Button btnReinvite;

  @NonNull
  public final Button btnSetToAdmin;

  @NonNull
  public final Button btnUnbind;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together, so these
   * two fields switch sets of controls rather than single views.
   */
  @NonNull
  public final Group groupHandlerBindUser;

  @NonNull
  public final Group groupHandlerUnbindUser;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final SettingView svNickname;

  @NonNull
  public final SettingView svSpaceUsage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHeadTips;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleTips;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewHorizontalLine2;

  @Bindable
  protected UserInfoDetailViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; each view argument
   * is stored as given.
   */
  protected ActivityUserInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearData, Button btnEdUser, Button btnReinvite, Button btnSetToAdmin,
      Button btnUnbind, Group groupHandlerBindUser, Group groupHandlerUnbindUser,
      SimpleDraweeView imgHead, SettingView svNickname, SettingView svSpaceUsage,
      TitleBar titleBar, TextView tvHeadTips, TextView tvRole, TextView tvRoleTips,
      View viewHorizontalLine, View viewHorizontalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearData = btnClearData;
    this.btnEdUser = btnEdUser;
    this.btnReinvite = btnReinvite;
    this.btnSetToAdmin = btnSetToAdmin;
    this.btnUnbind = btnUnbind;
    this.groupHandlerBindUser = groupHandlerBindUser;
    this.groupHandlerUnbindUser = groupHandlerUnbindUser;
    this.imgHead = imgHead;
    this.svNickname = svNickname;
    this.svSpaceUsage = svSpaceUsage;
    this.titleBar = titleBar;
    this.tvHeadTips = tvHeadTips;
    this.tvRole = tvRole;
    this.tvRoleTips = tvRoleTips;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewHorizontalLine2 = viewHorizontalLine2;
  }

  /**
   * Implementations decide how the view model is observed and rebound. getViewModel returns null
   * until a subclass assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable UserInfoDetailViewModel viewModel);

  @Nullable
  public UserInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailBinding>inflateInternal(
      inflater, R.layout.activity_user_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoDetailBinding>inflateInternal(
      inflater, R.layout.activity_user_info_detail, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_user_info_detail; the layout id passed
    // below tells the lookup which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserInfoDetailBinding)bind(component, view, R.layout.activity_user_info_detail);
  }
}
