/*
 * Typed access to the views of the activity_home_capture layout, with one final field for each
 * view that has an id and a bindable BaseViewModel slot. Callers get an instance from the static
 * inflate or bind methods, which pass this layout resource to ViewDataBinding. A concrete subclass
 * supplies the view references through the protected constructor and implements setViewModel. The
 * overloads without a component pass DataBindingUtil's default component, so both paths end in the
 * same ViewDataBinding call.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.zxing.ViewfinderView;
import com.lorvito.library.viewmodel.BaseViewModel;

public abstract class ActivityHomeCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView deviceOnlineTxt;

  @NonNull
  public final Button netSearchBindBtn;

  @NonNull
  public final TextView photoAlbumTxt;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView scanBindDeviceTxt;

  @NonNull
  public final Button searchBindCourseBtn;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Left protected so the concrete setViewModel can write it. It stays null until a view model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Arguments are stored in declaration order. Three are TextViews and two are Buttons, so a
   * subclass that swaps two of them still compiles but binds the wrong views. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityHomeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView deviceOnlineTxt, Button netSearchBindBtn, TextView photoAlbumTxt,
      SurfaceView previewView, TextView scanBindDeviceTxt, Button searchBindCourseBtn,
      ConstraintLayout titleBar, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.deviceOnlineTxt = deviceOnlineTxt;
    this.netSearchBindBtn = netSearchBindBtn;
    this.photoAlbumTxt = photoAlbumTxt;
    this.previewView = previewView;
    this.scanBindDeviceTxt = scanBindDeviceTxt;
    this.searchBindCourseBtn = searchBindCourseBtn;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home_capture into root and wraps the result in
    // this binding type. attachToRoot has the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHomeCaptureBinding>inflateInternal(inflater, R.layout.activity_home_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityHomeCaptureBinding>inflateInternal(inflater, R.layout.activity_home_capture, null, false, component);
  }

  public static ActivityHomeCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one, and
    // casts the generic result to this type.
    return (ActivityHomeCaptureBinding)bind(component, view, R.layout.activity_home_capture);
  }
}
