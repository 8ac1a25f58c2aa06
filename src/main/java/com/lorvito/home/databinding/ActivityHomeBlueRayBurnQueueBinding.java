/*
 * Declares typed view handles and a BlueRayBurnQueueViewModel variable for the
 * activity_home_blue_ray_burn_queue layout, and leaves setViewModel to a subclass. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id. The
 * constructor stores the views it is handed and registers the included loading/empty/retry binding
 * as contained in this one.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayBurnQueueViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeBlueRayBurnQueueBinding extends ViewDataBinding {
  protected ActivityHomeBlueRayBurnQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deleteTask,
      RecyclerView recyclerView, TitleBar titleBar, ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTask = deleteTask;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewLoadingEmptyRetry = viewLoadingEmptyRetry;
    // The field is assigned first because this call reads it. It marks the included
    // loading/empty/retry binding as a child of this parent binding.
    setContainedBinding(this.viewLoadingEmptyRetry);
  }

  public abstract void setViewModel(BlueRayBurnQueueViewModel viewModel);

  public BlueRayBurnQueueViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHomeBlueRayBurnQueueBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayBurnQueueBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityHomeBlueRayBurnQueueBinding>inflateInternal(inflater, R.layout.activity_home_blue_ray_burn_queue, root, attachToRoot, component);
  }

  public static ActivityHomeBlueRayBurnQueueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayBurnQueueBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view gets no layout params from a container and is left for the
    // caller to attach.
    return ViewDataBinding.<ActivityHomeBlueRayBurnQueueBinding>inflateInternal(inflater, R.layout.activity_home_blue_ray_burn_queue, null, false, component);
  }

  public static ActivityHomeBlueRayBurnQueueBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayBurnQueueBinding bind(View view,
      Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is then
    // cast to this type.
    return (ActivityHomeBlueRayBurnQueueBinding)bind(component, view, R.layout.activity_home_blue_ray_burn_queue);
  }

  public final ConstraintLayout deleteTask;

  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  @Bindable
  protected BlueRayBurnQueueViewModel mViewModel;

  public final ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry;
}
