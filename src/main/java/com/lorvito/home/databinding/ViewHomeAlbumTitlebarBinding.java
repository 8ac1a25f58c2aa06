/*
 * Gives typed access to the seven views of the view_home_album_titlebar layout, four image views
 * and three text views, plus one bindable AlbumViewModel. Instances come from inflate or bind,
 * which pass the layout id to ViewDataBinding. The model is supplied through the abstract
 * setViewModel, whose implementation decides how the model reaches the views. This class only
 * keeps the view references and the last model for getViewModel.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumViewModel;

public abstract class ViewHomeAlbumTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleChose;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final ImageView ivTitleTransfer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * The last model passed to setViewModel, or null until one is set. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AlbumViewModel mViewModel;

  /**
   * Each view is kept in a final field, so the references cannot be swapped after construction.
   */
  protected ViewHomeAlbumTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivTitleChose, ImageView ivTitleSearch,
      ImageView ivTitleTransfer, TextView tvCancel, TextView tvSelectAll, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleChose = ivTitleChose;
    this.ivTitleSearch = ivTitleSearch;
    this.ivTitleTransfer = ivTitleTransfer;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * The implementation stores the model in mViewModel, observes it and schedules a rebind that
   * refreshes the click listeners.
   */
  public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

  @Nullable
  public AlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewHomeAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeAlbumTitlebarBinding>inflateInternal(inflater, R.layout.view_home_album_titlebar, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static ViewHomeAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeAlbumTitlebarBinding>inflateInternal(inflater, R.layout.view_home_album_titlebar, null, false, component);
  }

  /**
   * Expects a view inflated from view_home_album_titlebar and wraps its existing children.
   */
  public static ViewHomeAlbumTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeAlbumTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeAlbumTitlebarBinding)bind(component, view, R.layout.view_home_album_titlebar);
  }
}
