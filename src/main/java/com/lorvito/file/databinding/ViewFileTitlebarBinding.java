/*
 * Declares the typed surface of the title bar layout R.layout.view_file_titlebar. It holds two
 * Group views that switch between the normal mode and the selection mode, the icon buttons, the
 * text views, and the FileViewModel the layout binds to. Callers inflate or bind through the
 * static methods, which all end in inflateInternal or bind with this layout id, and then hand a
 * view model to setViewModel. The concrete subclass in this package implements that setter and
 * turns the model's state into visibility, text and click listeners.
 */
package com.lorvito.file.databinding;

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

import com.lorvito.file.R;
import com.lorvito.file.viewmodel.FileViewModel;

public abstract class ViewFileTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNotShowSelectedView;

  @NonNull
  public final Group groupShowSelectedView;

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
  public final TextView tvShareTitleName;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Read by the subclass on each binding pass and when the title is clicked. Null means no view
   * model is attached, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FileViewModel mViewModel;

  protected ViewFileTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations store the model, start observing it and schedule a rebind, so the views follow
   * it after the next binding pass.
   */
  public abstract void setViewModel(@Nullable FileViewModel viewModel);

  @Nullable
  public FileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFileTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewFileTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The cast holds only because
    // this layout id maps to this binding type.
    return (ViewFileTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_file_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFileTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewFileTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it to a view
    // hierarchy.
    return (ViewFileTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_file_titlebar, null, false, component);
  }

  public static ViewFileTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewFileTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was inflated elsewhere from this layout, using the layout id to pick
    // the binding type.
    return (ViewFileTitlebarBinding)bind(component, view, R.layout.view_file_titlebar);
  }
}
