/*
 * Typed holder for activity_home_cloud_sync, with eleven view fields and a bindable
 * CloudSyncViewModel. Callers obtain it through the static inflate or bind overloads, which all
 * end in a ViewDataBinding call for this layout resource; overloads without a component use
 * DataBindingUtil's default. A concrete subclass passes the views it found into the protected
 * constructor and implements setViewModel, which writes the protected field that getViewModel
 * reads.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CloudSyncViewModel;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeCloudSyncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ProgressBar pbCloudSpaceUsed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingView svAutoBackup;

  @NonNull
  public final SettingView svSelectAll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCloudDisk;

  @NonNull
  public final TextView tvLookContent;

  @NonNull
  public final TextView tvTotalCapacity;

  @NonNull
  public final TextView tvUserdCapacity;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Null until the concrete setViewModel stores one.
   */
  @Bindable
  protected CloudSyncViewModel mViewModel;

  /**
   * Arguments are assigned in declaration order. Four TextViews and two SettingViews share a type,
   * so a subclass that passes them in the wrong order still compiles but wires the wrong views.
   */
  protected ActivityHomeCloudSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ProgressBar pbCloudSpaceUsed,
      RecyclerView recyclerView, SettingView svAutoBackup, SettingView svSelectAll,
      TitleBar titleBar, TextView tvCloudDisk, TextView tvLookContent, TextView tvTotalCapacity,
      TextView tvUserdCapacity, View viewBg) {
    // _localFieldCount sets how many observable fields the subclass can register with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.pbCloudSpaceUsed = pbCloudSpaceUsed;
    this.recyclerView = recyclerView;
    this.svAutoBackup = svAutoBackup;
    this.svSelectAll = svSelectAll;
    this.titleBar = titleBar;
    this.tvCloudDisk = tvCloudDisk;
    this.tvLookContent = tvLookContent;
    this.tvTotalCapacity = tvTotalCapacity;
    this.tvUserdCapacity = tvUserdCapacity;
    this.viewBg = viewBg;
  }

  /**
   * Abstract because the subclass decides how a new view model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable CloudSyncViewModel viewModel);

  @Nullable
  public CloudSyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeCloudSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCloudSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_cloud_sync into root. attachToRoot behaves as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHomeCloudSyncBinding>inflateInternal(inflater, R.layout.activity_home_cloud_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCloudSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCloudSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityHomeCloudSyncBinding>inflateInternal(inflater, R.layout.activity_home_cloud_sync, null, false, component);
  }

  public static ActivityHomeCloudSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCloudSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating a new one, then casts
    // the result to this type.
    return (ActivityHomeCloudSyncBinding)bind(component, view, R.layout.activity_home_cloud_sync);
  }
}
