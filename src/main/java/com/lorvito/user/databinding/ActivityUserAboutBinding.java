/*
 * Binding base for the about screen's layout. It holds typed references to the four setting rows
 * and the title bar plus the bound AboutViewModel. A subclass supplies setViewModel, and the
 * static inflate and bind methods create an instance for activity_user_about through
 * ViewDataBinding.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.AboutViewModel;

public abstract class ActivityUserAboutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected AboutViewModel mViewModel;

  // views
  public final SettingView svCheckNewVersion;

  public final SettingView svCopyRight;

  public final SettingView svPrivacyAgreement;

  public final SettingView svUserAgreement;

  public final TitleBar titleBar;

  /**
   * The view arguments are stored once in final fields, so a binding keeps the same view objects
   * for its whole life.
   */
  protected ActivityUserAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SettingView svCheckNewVersion, SettingView svCopyRight,
                                     SettingView svPrivacyAgreement, SettingView svUserAgreement,
                                     TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svCheckNewVersion = svCheckNewVersion;
    this.svCopyRight = svCopyRight;
    this.svPrivacyAgreement = svPrivacyAgreement;
    this.svUserAgreement = svUserAgreement;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  public static ActivityUserAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
      // The layout id tells ViewDataBinding which binding to build, and the cast assumes the
      // result is this type.
      return (ActivityUserAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_about, root, attachToRoot, component);
  }

  public static ActivityUserAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAboutBinding inflate(LayoutInflater inflater,
                                                 Object component) {
      // Passing a null parent and false inflates a detached tree that the caller must add to a
      // window or container.
      return (ActivityUserAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_about, null, false, component);
  }

  public static ActivityUserAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAboutBinding bind(View view, Object component) {
      // Binds a view that was already inflated from activity_user_about instead of inflating a new
      // one.
      return (ActivityUserAboutBinding)bind(component, view, R.layout.activity_user_about);
  }
}
