/*
 * Builds and holds typed references to the views of the single-type file info screen, together
 * with a bindable view model slot. Callers get an instance either from an inflate overload, which
 * inflates R.layout.activity_fileshare_single_type_file_info, or from a bind overload, which wraps
 * an already inflated view of that layout. The constructor receives views that a subclass has
 * already located and stores them in final fields. The included bottom-window binding is
 * registered as a child, so its pending work is tracked along with this one. The abstract
 * setViewModel is left to a subclass, which stores the model that getViewModel returns.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityFileshareSingleTypeFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewShareFileBottomWindowBinding bottomViewAction;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final SimpleDraweeView imgFileCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfoHeaderTips;

  /**
   * Null until a subclass setViewModel stores a model; getViewModel reads it directly, so it
   * reports exactly what was last set, including null.
   */
  @Bindable
  protected SingleTypeFileInfoViewModel mViewModel;

  protected ActivityFileshareSingleTypeFileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewShareFileBottomWindowBinding bottomViewAction, Button btnOpen,
      SimpleDraweeView imgFileCover, RecyclerView recyclerView, TitleBar titleBar,
      TextView tvInfoHeaderTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewAction = bottomViewAction;
    // Registering the include as a contained binding ties the child's state to this parent binding
    // instead of leaving it standalone.
    setContainedBinding(this.bottomViewAction);
    this.btnOpen = btnOpen;
    this.imgFileCover = imgFileCover;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvInfoHeaderTips = tvInfoHeaderTips;
  }

  public abstract void setViewModel(@Nullable SingleTypeFileInfoViewModel viewModel);

  @Nullable
  public SingleTypeFileInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileshareSingleTypeFileInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only supply DataBindingUtil.getDefaultComponent(), so all
    // inflation goes through the deprecated variants that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileshareSingleTypeFileInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileshareSingleTypeFileInfoBinding>inflateInternal(inflater, R.layout.activity_fileshare_single_type_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileshareSingleTypeFileInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileshareSingleTypeFileInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is detached, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityFileshareSingleTypeFileInfoBinding>inflateInternal(inflater, R.layout.activity_fileshare_single_type_file_info, null, false, component);
  }

  public static ActivityFileshareSingleTypeFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileshareSingleTypeFileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the layout id decides which binding type is
    // built; the cast relies on that match.
    return (ActivityFileshareSingleTypeFileInfoBinding)bind(component, view, R.layout.activity_fileshare_single_type_file_info);
  }
}
