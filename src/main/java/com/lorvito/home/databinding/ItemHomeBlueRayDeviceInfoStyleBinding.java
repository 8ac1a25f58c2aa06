/*
 * Types the item_home_blue_ray_device_info_style row: a Drawee icon, a name TextView and a plain
 * background View, plus a bindable FilesResource item and an item-click listener. Variables are
 * set through the abstract setters, which a subclass must implement. The getters return the
 * protected fields directly. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and pass this layout's id to ViewDataBinding.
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
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeBlueRayDeviceInfoStyleBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final TextView tvBlueRayName;

  /**
   * Typed as a plain View, so callers can only reach generic View properties such as background or
   * visibility through it.
   */
  @NonNull
  public final View viewBg;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected FilesResource mItem;

  protected ItemHomeBlueRayDeviceInfoStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgIcon, TextView tvBlueRayName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvBlueRayName = tvBlueRayName;
    this.viewBg = viewBg;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    // Returns whatever was last stored; null until a setter assigns it.
    return mListener;
  }

  public abstract void setItem(@Nullable FilesResource Item);

  @Nullable
  public FilesResource getItem() {
    // Returns null until an item has been set.
    return mItem;
  }

  @NonNull
  public static ItemHomeBlueRayDeviceInfoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeBlueRayDeviceInfoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBlueRayDeviceInfoStyleBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_device_info_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBlueRayDeviceInfoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeBlueRayDeviceInfoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the top element's XML layout params are not applied and the row
    // stays detached.
    return ViewDataBinding.<ItemHomeBlueRayDeviceInfoStyleBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_device_info_style, null, false, component);
  }

  public static ItemHomeBlueRayDeviceInfoStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#bind(Object, View, DataBindingComponent) for this instead.
   */
  @Deprecated
  public static ItemHomeBlueRayDeviceInfoStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_home_blue_ray_device_info_style, the
    // layout id used for the lookup.
    return (ItemHomeBlueRayDeviceInfoStyleBinding)bind(component, view, R.layout.item_home_blue_ray_device_info_style);
  }
}
