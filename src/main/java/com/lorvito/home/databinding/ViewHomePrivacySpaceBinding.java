/*
 * Abstract data binding for the privacy space layout. It holds final references to eight views,
 * including a confirm button, a password field built on EditTxtWithDelete, a password-visibility
 * image and a scroll container. It also holds a bindable PrivacySpaceViewModel whose setter a
 * concrete subclass supplies. The inflate and bind factories all resolve
 * R.layout.view_home_privacy_space through ViewDataBinding, substituting the default binding
 * component when the caller gives none.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;

public abstract class ViewHomePrivacySpaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView forgotPwdTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView privacyIcon;

  @NonNull
  public final EditTxtWithDelete privacyPwdEt;

  @NonNull
  public final TextView privacyTipsTxt;

  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final ImageView visiblePwdImg;

  /**
   * Stays null until the subclass's setViewModel assigns it, and getViewModel simply returns this
   * field.
   */
  @Bindable
  protected PrivacySpaceViewModel mViewModel;

  /**
   * Each view argument is stored once and never changes. The count of observable slots is passed
   * straight to the base class.
   */
  protected ViewHomePrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextView forgotPwdTxt, NestedScrollView nestedScrollView,
      ImageView privacyIcon, EditTxtWithDelete privacyPwdEt, TextView privacyTipsTxt,
      ConstraintLayout pwdLayout, ImageView visiblePwdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.forgotPwdTxt = forgotPwdTxt;
    this.nestedScrollView = nestedScrollView;
    this.privacyIcon = privacyIcon;
    this.privacyPwdEt = privacyPwdEt;
    this.privacyTipsTxt = privacyTipsTxt;
    this.pwdLayout = pwdLayout;
    this.visiblePwdImg = visiblePwdImg;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind of the
   * views that depend on it.
   */
  public abstract void setViewModel(@Nullable PrivacySpaceViewModel viewModel);

  @Nullable
  public PrivacySpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both overloads build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload alone lets the caller choose the parent and whether to attach. A false flag
    // uses the parent only for layout parameters.
    return ViewDataBinding.<ViewHomePrivacySpaceBinding>inflateInternal(inflater, R.layout.view_home_privacy_space, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ViewHomePrivacySpaceBinding>inflateInternal(inflater, R.layout.view_home_privacy_space, null, false, component);
  }

  public static ViewHomePrivacySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHomePrivacySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is view_home_privacy_space. The base bind resolves it by
    // that layout id before the cast.
    return (ViewHomePrivacySpaceBinding)bind(component, view, R.layout.view_home_privacy_space);
  }
}
