/*
 * Gives typed, non-null access to the six views of layout dialog_upgrade_remind that have ids. The
 * static inflate and bind methods all route through ViewDataBinding with that layout's id and cast
 * the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the protected
 * constructor; DialogUpgradeRemindBindingImpl supplies them from its mapped view slots.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Generated form: typed view references of layout/dialog_upgrade_remind.
 */
public abstract class DialogUpgradeRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button agreeBtn;

  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.TextView contentTxt;

  @NonNull
  public final android.widget.TextView titleTxt;

  @NonNull
  public final android.widget.TextView versionCodeTxt;

  @NonNull
  public final android.view.View verticalLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogUpgradeRemindBindingImpl passes 0.
   */
  protected DialogUpgradeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button agreeBtn, android.widget.Button cancelBtn, android.widget.TextView contentTxt, android.widget.TextView titleTxt, android.widget.TextView versionCodeTxt, android.view.View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.cancelBtn = cancelBtn;
    this.contentTxt = contentTxt;
    this.titleTxt = titleTxt;
    this.versionCodeTxt = versionCodeTxt;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static DialogUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in the default binding component and delegates to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout dialog_upgrade_remind under root and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogUpgradeRemindBinding>inflateInternal(inflater, com.lorvito.library.R.layout.dialog_upgrade_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is returned unattached
    // for the caller to place.
    return ViewDataBinding.<DialogUpgradeRemindBinding>inflateInternal(inflater, com.lorvito.library.R.layout.dialog_upgrade_remind, null, false, component);
  }

  public static DialogUpgradeRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already-inflated view of this layout and casts it to this type.
    return (DialogUpgradeRemindBinding)bind(component, view, com.lorvito.library.R.layout.dialog_upgrade_remind);
  }
}
