/*
 * Declares the views of the activity_home_blue_ray_burn_select layout: a create-burn-task
 * container, download-to-mobile and save-to-cloud text views, a search text, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. It also declares a bindable BlueRayBurnSelectViewModel whose
 * setter is left to a subclass. Overloads without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads that pass this layout id to ViewDataBinding. No
 * included layout is registered, so the constructor only stores the view handles.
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
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ActivityHomeBlueRayBurnSelectBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to the base class as the number of observable local fields the
   * subclass will register.
   */
  protected ActivityHomeBlueRayBurnSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCreateBurnTask,
      TextView downloadMobile, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView saveCloud, TextView searchTxt, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateBurnTask = clCreateBurnTask;
    this.downloadMobile = downloadMobile;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.saveCloud = saveCloud;
    this.searchTxt = searchTxt;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(BlueRayBurnSelectViewModel viewModel);

  public BlueRayBurnSelectViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHomeBlueRayBurnSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayBurnSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityHomeBlueRayBurnSelectBinding>inflateInternal(inflater, R.layout.activity_home_blue_ray_burn_select, root, attachToRoot, component);
  }

  public static ActivityHomeBlueRayBurnSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayBurnSelectBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view gets no container layout params and is left for the caller to
    // attach.
    return ViewDataBinding.<ActivityHomeBlueRayBurnSelectBinding>inflateInternal(inflater, R.layout.activity_home_blue_ray_burn_select, null, false, component);
  }

  public static ActivityHomeBlueRayBurnSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayBurnSelectBinding bind(View view,
      Object component) {
    // The layout id lets the base class match the view to this layout before the result is cast to
    // this type.
    return (ActivityHomeBlueRayBurnSelectBinding)bind(component, view, R.layout.activity_home_blue_ray_burn_select);
  }

  public final ConstraintLayout clCreateBurnTask;

  public final TextView downloadMobile;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView saveCloud;

  public final TextView searchTxt;

  public final TitleBar titleBar;

  @Bindable
  protected BlueRayBurnSelectViewModel mViewModel;
}
