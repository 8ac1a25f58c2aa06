/*
 * Declares the typed binding for the device status layout. It holds 25 view references as public
 * final fields: 19 TextViews, two CircleProgressBars, three Buttons and one ImageView, each set
 * once in the constructor. The static inflate and bind methods are the entry points. Each one
 * either builds the view tree from R.layout.view_home_device_status or wraps an already inflated
 * one through the ViewDataBinding helpers, and returns the concrete subclass those helpers create.
 * The overloads without a component argument forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library call.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.library.widget.CircleProgressBar;

/**
 * Abstract so the library can return a subclass that fills these fields from the inflated views;
 * callers hold this type and read the fields directly.
 */
public abstract class ViewHomeDeviceStatusBinding extends ViewDataBinding {
  public final ImageView backHomeImg;

  public final CircleProgressBar cpuUsedPb;

  public final TextView cpuUsedRateTxt;

  public final TextView currentTemperatureTitleTxt;

  public final TextView currentTemperatureTxt;

  public final TextView downloadSpeedTitleTxt;

  public final TextView downloadSpeedTxt;

  public final TextView hardDiskCapacityTitleTxt;

  public final TextView hardDiskCapacityTxt;

  public final TextView hardDiskTitleTxt;

  public final TextView hardDiskTxt;

  public final TextView hardDiskTypeTitleTxt;

  public final TextView hardDiskTypeTxt;

  public final TextView hardwareStatusTxt;

  public final CircleProgressBar memoryUsedPb;

  public final TextView memoryUsedRateTxt;

  public final TextView tvRunStatus;

  public final TextView tvRunStatusTips;

  public final TextView uploadSpeedTitleTxt;

  public final TextView uploadSpeedTxt;

  public final TextView usedTimeTitleTxt;

  public final TextView usedTimeTxt;

  public final Button retryButton;

  public final Button shutdownButton;

  public final Button rebootButton;

  /**
   * Receives every view already located by the subclass and stores each in its field.
   * _localFieldCount tells the ViewDataBinding base how many observables it may track; the
   * subclass passes 0.
   */
  protected ViewHomeDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backHomeImg, CircleProgressBar cpuUsedPb, TextView cpuUsedRateTxt,
      TextView currentTemperatureTitleTxt, TextView currentTemperatureTxt,
      TextView downloadSpeedTitleTxt, TextView downloadSpeedTxt, TextView hardDiskCapacityTitleTxt,
      TextView hardDiskCapacityTxt, TextView hardDiskTitleTxt, TextView hardDiskTxt,
      TextView hardDiskTypeTitleTxt, TextView hardDiskTypeTxt, TextView hardwareStatusTxt,
      CircleProgressBar memoryUsedPb, TextView memoryUsedRateTxt, TextView tvRunStatus,
      TextView tvRunStatusTips, TextView uploadSpeedTitleTxt, TextView uploadSpeedTxt,
      TextView usedTimeTitleTxt, TextView usedTimeTxt, Button retryButton, Button shutdownButton,
      Button rebootButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeImg = backHomeImg;
    this.cpuUsedPb = cpuUsedPb;
    this.cpuUsedRateTxt = cpuUsedRateTxt;
    this.currentTemperatureTitleTxt = currentTemperatureTitleTxt;
    this.currentTemperatureTxt = currentTemperatureTxt;
    this.downloadSpeedTitleTxt = downloadSpeedTitleTxt;
    this.downloadSpeedTxt = downloadSpeedTxt;
    this.hardDiskCapacityTitleTxt = hardDiskCapacityTitleTxt;
    this.hardDiskCapacityTxt = hardDiskCapacityTxt;
    this.hardDiskTitleTxt = hardDiskTitleTxt;
    this.hardDiskTxt = hardDiskTxt;
    this.hardDiskTypeTitleTxt = hardDiskTypeTitleTxt;
    this.hardDiskTypeTxt = hardDiskTypeTxt;
    this.hardwareStatusTxt = hardwareStatusTxt;
    this.memoryUsedPb = memoryUsedPb;
    this.memoryUsedRateTxt = memoryUsedRateTxt;
    this.tvRunStatus = tvRunStatus;
    this.tvRunStatusTips = tvRunStatusTips;
    this.uploadSpeedTitleTxt = uploadSpeedTitleTxt;
    this.uploadSpeedTxt = uploadSpeedTxt;
    this.usedTimeTitleTxt = usedTimeTitleTxt;
    this.usedTimeTxt = usedTimeTxt;
    this.retryButton = retryButton;
    this.shutdownButton = shutdownButton;
    this.rebootButton = rebootButton;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, the view takes layout
   * params from root but is not added to it.
   */
  public static ViewHomeDeviceStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeDeviceStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewHomeDeviceStatusBinding>inflateInternal(inflater, R.layout.view_home_device_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root carries no parent layout
   * params and the caller must add it to a container.
   */
  public static ViewHomeDeviceStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeDeviceStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewHomeDeviceStatusBinding>inflateInternal(inflater, R.layout.view_home_device_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_home_device_status instead of inflating a new one; the
   * layout id lets the library match the view to this binding type.
   */
  public static ViewHomeDeviceStatusBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeDeviceStatusBinding bind(View view, Object component) {
    return (ViewHomeDeviceStatusBinding)bind(component, view, R.layout.view_home_device_status);
  }
}
