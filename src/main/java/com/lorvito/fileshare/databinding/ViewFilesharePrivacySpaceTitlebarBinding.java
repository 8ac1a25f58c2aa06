/*
 * Exposes typed references to the nine views of the privacy space title bar layout and holds the
 * PrivacySpaceAndCollectedListViewModel bound to them. The inflate overloads create
 * view_fileshare_privacy_space_titlebar through ViewDataBinding.inflateInternal, and bind wraps a
 * view that already holds that layout. Each overload without a component argument falls through to
 * its deprecated sibling with DataBindingUtil.getDefaultComponent(). setViewModel is left to a
 * subclass; getViewModel returns whatever that subclass stored, or null before any model is set.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

public abstract class ViewFilesharePrivacySpaceTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNotShowSelectedView;

  @NonNull
  public final Group groupShowSelectedView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareTitleAddUpload;

  @NonNull
  public final ImageView ivShareTitleMenu;

  @NonNull
  public final ImageView ivShareTitleUploadDownList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitleCenter;

  @Bindable
  protected PrivacySpaceAndCollectedListViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable slots the subclass will use.
   */
  protected ViewFilesharePrivacySpaceTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupNotShowSelectedView, Group groupShowSelectedView,
      ImageView ivBack, ImageView ivShareTitleAddUpload, ImageView ivShareTitleMenu,
      ImageView ivShareTitleUploadDownList, TextView tvCancel, TextView tvSelectAll,
      TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNotShowSelectedView = groupNotShowSelectedView;
    this.groupShowSelectedView = groupShowSelectedView;
    this.ivBack = ivBack;
    this.ivShareTitleAddUpload = ivShareTitleAddUpload;
    this.ivShareTitleMenu = ivShareTitleMenu;
    this.ivShareTitleUploadDownList = ivShareTitleUploadDownList;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Abstract so the subclass can also observe the model and schedule a rebind, besides storing it.
   */
  public abstract void setViewModel(@Nullable PrivacySpaceAndCollectedListViewModel viewModel);

  @Nullable
  public PrivacySpaceAndCollectedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFilesharePrivacySpaceTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilesharePrivacySpaceTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilesharePrivacySpaceTitlebarBinding>inflateInternal(inflater, R.layout.view_fileshare_privacy_space_titlebar, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewFilesharePrivacySpaceTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilesharePrivacySpaceTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilesharePrivacySpaceTitlebarBinding>inflateInternal(inflater, R.layout.view_fileshare_privacy_space_titlebar, null, false, component);
  }

  /**
   * For a view already inflated from view_fileshare_privacy_space_titlebar; the cast in the
   * overload assumes a binding of this type comes back.
   */
  public static ViewFilesharePrivacySpaceTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilesharePrivacySpaceTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFilesharePrivacySpaceTitlebarBinding)bind(component, view, R.layout.view_fileshare_privacy_space_titlebar);
  }
}
