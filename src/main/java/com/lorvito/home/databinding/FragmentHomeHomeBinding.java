/*
 * Abstract binding for the home fragment's layout. It holds final references to the layout's
 * views, including three included layout bindings that are registered as contained, and holds the
 * bindable HomeViewModel field; a subclass supplies setViewModel. The static inflate and bind
 * factories all resolve to R.layout.fragment_home_home, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.library.databinding.ViewUnbindDeviceBinding;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.header.HomeSecondFloorHeader;
import com.lorvito.library.widget.smartrefresh.header.TwoLevelHeader;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class FragmentHomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final ViewHomeDeviceStatusBinding homeDeviceStatusLayout;

  @NonNull
  public final ViewHomeTitlebarBinding homeTitleBar;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final PagerSlidingTabStrip pagerTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView secondFloorBg;

  @NonNull
  public final HomeSecondFloorHeader secondFloorHeader;

  @NonNull
  public final ViewUnbindDeviceBinding unbindDeviceLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TwoLevelHeader header,
      ViewHomeDeviceStatusBinding homeDeviceStatusLayout, ViewHomeTitlebarBinding homeTitleBar,
      LinearLayout menuLayout, PagerSlidingTabStrip pagerTab, SmartRefreshLayout refreshLayout,
      ImageView secondFloorBg, HomeSecondFloorHeader secondFloorHeader,
      ViewUnbindDeviceBinding unbindDeviceLayout, ViewPager viewPager) {
    // _localFieldCount sizes the parent's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.header = header;
    this.homeDeviceStatusLayout = homeDeviceStatusLayout;
    // Each included binding is registered as contained right after it is stored, linking it to
    // this binding as its parent.
    setContainedBinding(this.homeDeviceStatusLayout);
    this.homeTitleBar = homeTitleBar;
    setContainedBinding(this.homeTitleBar);
    this.menuLayout = menuLayout;
    this.pagerTab = pagerTab;
    this.refreshLayout = refreshLayout;
    this.secondFloorBg = secondFloorBg;
    this.secondFloorHeader = secondFloorHeader;
    this.unbindDeviceLayout = unbindDeviceLayout;
    setContainedBinding(this.unbindDeviceLayout);
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which decides how a new model marks the views for rebinding.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true; otherwise root
    // supplies layout parameters only.
    return ViewDataBinding.<FragmentHomeHomeBinding>inflateInternal(inflater, R.layout.fragment_home_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has default layout parameters.
    return ViewDataBinding.<FragmentHomeHomeBinding>inflateInternal(inflater, R.layout.fragment_home_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_home_home layout; the result is
    // cast to this type.
    return (FragmentHomeHomeBinding)bind(component, view, R.layout.fragment_home_home);
  }
}
