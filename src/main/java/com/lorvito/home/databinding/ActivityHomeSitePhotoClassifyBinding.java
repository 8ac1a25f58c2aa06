/*
 * Holds typed references to the views of the activity_home_site_photo_classify layout, which are a
 * recycler list, a refresh layout and a title bar, along with the bound
 * SitePhotoClassifyViewModel. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. When no component is passed, DataBindingUtil's
 * default component is used. setViewModel is left to a subclass, which stores mViewModel and
 * schedules a rebind.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SitePhotoClassifyViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ActivityHomeSitePhotoClassifyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  /**
   * Only the subclass's setViewModel assigns this, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected SitePhotoClassifyViewModel mViewModel;

  protected ActivityHomeSitePhotoClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    // The local field count tells the base class how many observable objects the subclass may
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(SitePhotoClassifyViewModel viewModel);

  public SitePhotoClassifyViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHomeSitePhotoClassifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates, so the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSitePhotoClassifyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHomeSitePhotoClassifyBinding>inflateInternal(inflater, R.layout.activity_home_site_photo_classify, root, attachToRoot, component);
  }

  public static ActivityHomeSitePhotoClassifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSitePhotoClassifyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityHomeSitePhotoClassifyBinding>inflateInternal(inflater, R.layout.activity_home_site_photo_classify, null, false, component);
  }

  /**
   * Binds a view that is already inflated, passing the classify layout id so the base class can
   * match the view to this binding type.
   */
  public static ActivityHomeSitePhotoClassifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSitePhotoClassifyBinding bind(View view,
      Object component) {
    return (ActivityHomeSitePhotoClassifyBinding)bind(component, view, R.layout.activity_home_site_photo_classify);
  }
}
