/*
 * Declares the selectable-row binding for item_home_blue_ray_select_info: four layout views as
 * final fields, and three bindable values (an item, a row click listener and a child click
 * listener) with getters. Static factories either inflate the layout or bind an existing view. The
 * setters are abstract and left to a subclass that tracks changes and updates the views.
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
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeBlueRaySelectInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvBlueRayName;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept apart from mListener and typed with the child-click interface rather than the row-click
   * one.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mChildListener;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected FilesResource mItem;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them.
   */
  protected ItemHomeBlueRaySelectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgIcon, ImageView imgSelect, TextView tvBlueRayName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSelect = imgSelect;
    this.tvBlueRayName = tvBlueRayName;
    this.tvTime = tvTime;
  }

  public abstract void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener);

  @Nullable
  public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
    return mChildListener;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable FilesResource item);

  @Nullable
  public FilesResource getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeBlueRaySelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBlueRaySelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBlueRaySelectInfoBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_select_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBlueRaySelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBlueRaySelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the row is not attached and has no layout params until it is
    // added.
    return ViewDataBinding.<ItemHomeBlueRaySelectInfoBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_select_info, null, false, component);
  }

  @NonNull
  public static ItemHomeBlueRaySelectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBlueRaySelectInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (ItemHomeBlueRaySelectInfoBinding)bind(component, view, R.layout.item_home_blue_ray_select_info);
  }
}
