/*
 * Gives typed access to the transfer list screen's tab strip, title bar and view pager, plus a
 * bindable TransferListModel slot. Static inflate overloads build the binding from
 * R.layout.activity_fileshare_transfer_list, and bind overloads wrap an existing root of that
 * layout. The constructor only stores the views a subclass has found. setViewModel is left
 * abstract, and getViewModel returns whatever that implementation stored.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.TransferListModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class ActivityFileshareTransferListBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip pagerTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until the subclass setViewModel assigns it.
   */
  @Bindable
  protected TransferListModel mViewModel;

  protected ActivityFileshareTransferListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerSlidingTabStrip pagerTab, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerTab = pagerTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TransferListModel viewModel);

  @Nullable
  public TransferListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileshareTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
    // the component-taking variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileshareTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileshareTransferListBinding>inflateInternal(inflater, R.layout.activity_fileshare_transfer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileshareTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileshareTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<ActivityFileshareTransferListBinding>inflateInternal(inflater, R.layout.activity_fileshare_transfer_list, null, false, component);
  }

  public static ActivityFileshareTransferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileshareTransferListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout, because the layout id selects the binding class and
    // the cast depends on it.
    return (ActivityFileshareTransferListBinding)bind(component, view, R.layout.activity_fileshare_transfer_list);
  }
}
