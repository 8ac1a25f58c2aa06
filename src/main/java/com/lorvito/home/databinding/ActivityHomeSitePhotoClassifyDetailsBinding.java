/*
 * Holds typed references to the activity_home_site_photo_classify_details layout, along with the
 * bound SitePhotoClassifyDetailsViewModel. The layout has a details recycler list, a refresh
 * layout, a search text view, a title bar, and two included layouts: a share-file bottom window
 * and a loading/empty/retry view. The constructor stores each view and registers both included
 * bindings as contained bindings of this one. Each inflate or bind overload without a component
 * uses DataBindingUtil's default, and all of them end in inflateInternal or bind with the details
 * layout id.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ActivityHomeSitePhotoClassifyDetailsBinding extends ViewDataBinding {
  /**
   * The included layouts are exposed as their own binding objects rather than as views, so callers
   * reach their views and variables through those objects.
   */
  public final ViewShareFileBottomWindowBinding bottomWindow;

  public final RecyclerView recyclerViewDetails;

  public final SmartRefreshLayout refreshLayout;

  public final TextView searchTxt;

  public final TitleBar titleBar;

  public final ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry;

  @Bindable
  protected SitePhotoClassifyDetailsViewModel mViewModel;

  protected ActivityHomeSitePhotoClassifyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewShareFileBottomWindowBinding bottomWindow,
      RecyclerView recyclerViewDetails, SmartRefreshLayout refreshLayout, TextView searchTxt,
      TitleBar titleBar, ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWindow = bottomWindow;
    // Each included binding is registered right after it is assigned, as viewLoadingEmptyRetry is
    // below, so the base class links it to this binding as its container.
    setContainedBinding(this.bottomWindow);
    this.recyclerViewDetails = recyclerViewDetails;
    this.refreshLayout = refreshLayout;
    this.searchTxt = searchTxt;
    this.titleBar = titleBar;
    this.viewLoadingEmptyRetry = viewLoadingEmptyRetry;
    setContainedBinding(this.viewLoadingEmptyRetry);
  }

  /**
   * This is abstract here, and getViewModel returns mViewModel, which stays null until a subclass
   * assigns it.
   */
  public abstract void setViewModel(SitePhotoClassifyDetailsViewModel viewModel);

  public SitePhotoClassifyDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHomeSitePhotoClassifyDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSitePhotoClassifyDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityHomeSitePhotoClassifyDetailsBinding>inflateInternal(inflater, R.layout.activity_home_site_photo_classify_details, root, attachToRoot, component);
  }

  public static ActivityHomeSitePhotoClassifyDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSitePhotoClassifyDetailsBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityHomeSitePhotoClassifyDetailsBinding>inflateInternal(inflater, R.layout.activity_home_site_photo_classify_details, null, false, component);
  }

  public static ActivityHomeSitePhotoClassifyDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSitePhotoClassifyDetailsBinding bind(View view,
      Object component) {
    return (ActivityHomeSitePhotoClassifyDetailsBinding)bind(component, view, R.layout.activity_home_site_photo_classify_details);
  }
}
