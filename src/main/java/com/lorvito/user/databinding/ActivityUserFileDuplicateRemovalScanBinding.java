/*
 * Binds the layout activity_user_file_duplicate_removal_scan to a
 * FileDuplicateRemovalScanViewModel. The constructor stores the seven views that a concrete
 * subclass finds in the inflated layout as final public fields. mViewModel holds the current view
 * model, and only a subclass's setViewModel writes it. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.lorvito.library.widget.RadarView;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

public abstract class ActivityUserFileDuplicateRemovalScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button backgroundBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final TextView scanningTxt;

  @NonNull
  public final ImageView titleBgImg;

  @NonNull
  public final ConstraintLayout titleLayout;

  @Bindable
  protected FileDuplicateRemovalScanViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass's table of observed-field listeners. The view arguments
   * have already been looked up in the inflated layout by the caller.
   */
  protected ActivityUserFileDuplicateRemovalScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button backgroundBtn, Button cancelBtn,
      RadarView radarView, TextView scanningTxt, ImageView titleBgImg,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.backgroundBtn = backgroundBtn;
    this.cancelBtn = cancelBtn;
    this.radarView = radarView;
    this.scanningTxt = scanningTxt;
    this.titleBgImg = titleBgImg;
    this.titleLayout = titleLayout;
  }

  /**
   * A concrete subclass stores the view model, watches it for changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FileDuplicateRemovalScanViewModel viewModel);

  @Nullable
  public FileDuplicateRemovalScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserFileDuplicateRemovalScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFileDuplicateRemovalScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserFileDuplicateRemovalScanBinding>inflateInternal(inflater, R.layout.activity_user_file_duplicate_removal_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFileDuplicateRemovalScanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFileDuplicateRemovalScanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityUserFileDuplicateRemovalScanBinding>inflateInternal(inflater, R.layout.activity_user_file_duplicate_removal_scan, null, false, component);
  }

  public static ActivityUserFileDuplicateRemovalScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFileDuplicateRemovalScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for this layout id. The view is
    // expected to be the root of this layout.
    return (ActivityUserFileDuplicateRemovalScanBinding)bind(component, view, R.layout.activity_user_file_duplicate_removal_scan);
  }
}
