/*
 * Provides a typed handle on the views of the confirm/cancel dialog layout: three buttons, two
 * text views and three divider views, plus a slot for a BgLoadingSureCancelDialogViewModel.
 * Instances come from the static inflate and bind methods, which defer to the data binding library
 * for R.layout.dialog_sure_cancel. The protected constructor only stores the views handed to it. A
 * subclass supplies setViewModel to fill mViewModel, and getViewModel returns the last stored
 * value, which is null before any set.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class DialogSureCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View horizon2Line;

  @NonNull
  public final Button middleBtn;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * Protected so the subclass setter can write it; getViewModel reads it back.
   */
  @Bindable
  protected BgLoadingSureCancelDialogViewModel mViewModel;

  /**
   * The three Button parameters share a type, so swapping two of them would still compile but
   * would put views in the wrong fields.
   */
  protected DialogSureCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, View horizon2Line, Button middleBtn, TextView msgTxt, Button sureBtn,
      TextView titleTxt, View verticalLine, View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.horizon2Line = horizon2Line;
    this.middleBtn = middleBtn;
    this.msgTxt = msgTxt;
    this.sureBtn = sureBtn;
    this.titleTxt = titleTxt;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Declared here so callers can set the model through this type without knowing the concrete
   * class; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable BgLoadingSureCancelDialogViewModel viewModel);

  @Nullable
  public BgLoadingSureCancelDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSureCancelBinding>inflateInternal(inflater, R.layout.dialog_sure_cancel, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static DialogSureCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSureCancelBinding>inflateInternal(inflater, R.layout.dialog_sure_cancel, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one has been set on DataBindingUtil.
   */
  public static DialogSureCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSureCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSureCancelBinding)bind(component, view, R.layout.dialog_sure_cancel);
  }
}
