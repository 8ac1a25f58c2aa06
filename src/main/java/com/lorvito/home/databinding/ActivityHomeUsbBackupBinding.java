/*
 * Declares the binding for activity_home_usb_backup, exposing a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a TextView, plus a USBBackupViewModel variable. The final
 * fields are filled once by the subclass constructor from the views found in the inflated layout.
 * The static inflate and bind methods create the binding for that layout resource; the overloads
 * without a component use DataBindingUtil's default component and delegate to the ones that take a
 * component.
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
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ActivityHomeUsbBackupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPopDevice;

  @Bindable
  protected USBBackupViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityHomeUsbBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar, TextView tvPopDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvPopDevice = tvPopDevice;
  }

  public abstract void setViewModel(@Nullable USBBackupViewModel viewModel);

  @Nullable
  public USBBackupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeUsbBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeUsbBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeUsbBackupBinding>inflateInternal(inflater, R.layout.activity_home_usb_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeUsbBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeUsbBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityHomeUsbBackupBinding>inflateInternal(inflater, R.layout.activity_home_usb_backup, null, false, component);
  }

  public static ActivityHomeUsbBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeUsbBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_home_usb_backup.
    return (ActivityHomeUsbBackupBinding)bind(component, view, R.layout.activity_home_usb_backup);
  }
}
