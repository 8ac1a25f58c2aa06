/*
 * Provides the abstract data-binding class for the share title bar layout. It holds final
 * references to nine child views (two Groups, three ImageViews and four TextViews) and the bound
 * ShareViewModel. Its static inflate and bind factories create or attach a binding for
 * R.layout.view_share_titlebar, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A concrete subclass supplies
 * setViewModel and the code that pushes view-model values into the views.
 */
package com.lorvito.share.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

public abstract class ViewShareTitlebarBinding extends ViewDataBinding {
  public final Group groupNotShowSelectedView;

  public final Group groupShowSelectedView;

  public final ImageView ivShareTitleAddUpload;

  public final ImageView ivShareTitleMenu;

  public final ImageView ivShareTitleUploadDownList;

  public final TextView tvCancel;

  public final TextView tvSelectAll;

  public final TextView tvShareTitleName;

  public final TextView tvTitleCenter;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the base class tracks for this
   * binding.
   */
  protected ViewShareTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNotShowSelectedView, Group groupShowSelectedView, ImageView ivShareTitleAddUpload,
      ImageView ivShareTitleMenu, ImageView ivShareTitleUploadDownList, TextView tvCancel,
      TextView tvSelectAll, TextView tvShareTitleName, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNotShowSelectedView = groupNotShowSelectedView;
    this.groupShowSelectedView = groupShowSelectedView;
    this.ivShareTitleAddUpload = ivShareTitleAddUpload;
    this.ivShareTitleMenu = ivShareTitleMenu;
    this.ivShareTitleUploadDownList = ivShareTitleUploadDownList;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvShareTitleName = tvShareTitleName;
    this.tvTitleCenter = tvTitleCenter;
  }

  public abstract void setViewModel(ShareViewModel viewModel);

  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewShareTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the title bar layout and casts the result, which holds only if the binding
    // registered for that layout extends this class.
    return (ViewShareTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share_titlebar, root, attachToRoot, component);
  }

  public static ViewShareTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareTitlebarBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToRoot false returns a root view that is not attached to
    // any parent.
    return (ViewShareTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_share_titlebar, null, false, component);
  }

  public static ViewShareTitlebarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareTitlebarBinding bind(View view, Object component) {
    // Uses the ViewDataBinding helper that binds an already inflated title bar view instead of
    // inflating a new one.
    return (ViewShareTitlebarBinding)bind(component, view, R.layout.view_share_titlebar);
  }
}
