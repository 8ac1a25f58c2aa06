/*
 * Declares the view fields and the inflate and bind entry points for the security-manager layout,
 * and leaves setViewModel to a subclass. Each overload that takes no component passes
 * DataBindingUtil's default component to the deprecated overload with the same inputs. Those
 * overloads hand R.layout.activity_user_security_manager to the ViewDataBinding helpers, which
 * build the concrete binding. bind attaches to a view that is already inflated and casts the
 * result to this type.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

public abstract class ActivityUserSecurityManagerBinding extends ViewDataBinding {
  public final SettingView gestureLockLayout;

  public final SettingView modifyGestureLockLayout;

  public final SettingView svPhoneBind;

  public final SettingView svPrivacySpacePwdUpdate;

  public final SettingView svPwdUpdate;

  public final SettingView svQqBindStatus;

  public final SettingView svWechatBindStatus;

  public final SettingView svWeiboBindStatus;

  public final TitleBar titleBar;

  public final TextView tvCommonLoginTips;

  public final TextView tvGestureLoginTips;

  public final TextView tvOneKeyLoginTips;

  public final TextView tvPrivacySpaceTips;

  @Bindable
  protected SecurityManagerViewModel mViewModel;

  /**
   * Each field is assigned once from a view that was already located. _localFieldCount passes
   * straight to ViewDataBinding and sets how many observed fields it tracks.
   */
  protected ActivityUserSecurityManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingView gestureLockLayout, SettingView modifyGestureLockLayout,
      SettingView svPhoneBind, SettingView svPrivacySpacePwdUpdate, SettingView svPwdUpdate,
      SettingView svQqBindStatus, SettingView svWechatBindStatus, SettingView svWeiboBindStatus,
      TitleBar titleBar, TextView tvCommonLoginTips, TextView tvGestureLoginTips,
      TextView tvOneKeyLoginTips, TextView tvPrivacySpaceTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureLockLayout = gestureLockLayout;
    this.modifyGestureLockLayout = modifyGestureLockLayout;
    this.svPhoneBind = svPhoneBind;
    this.svPrivacySpacePwdUpdate = svPrivacySpacePwdUpdate;
    this.svPwdUpdate = svPwdUpdate;
    this.svQqBindStatus = svQqBindStatus;
    this.svWechatBindStatus = svWechatBindStatus;
    this.svWeiboBindStatus = svWeiboBindStatus;
    this.titleBar = titleBar;
    this.tvCommonLoginTips = tvCommonLoginTips;
    this.tvGestureLoginTips = tvGestureLoginTips;
    this.tvOneKeyLoginTips = tvOneKeyLoginTips;
    this.tvPrivacySpaceTips = tvPrivacySpaceTips;
  }

  public abstract void setViewModel(SecurityManagerViewModel viewModel);

  public SecurityManagerViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityUserSecurityManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSecurityManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUserSecurityManagerBinding>inflateInternal(inflater, R.layout.activity_user_security_manager, root, attachToRoot, component);
  }

  public static ActivityUserSecurityManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSecurityManagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false mean the tree gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityUserSecurityManagerBinding>inflateInternal(inflater, R.layout.activity_user_security_manager, null, false, component);
  }

  public static ActivityUserSecurityManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSecurityManagerBinding bind(View view,
      Object component) {
    // The cast relies on the binding found for this view being of this type.
    return (ActivityUserSecurityManagerBinding)bind(component, view, R.layout.activity_user_security_manager);
  }
}
