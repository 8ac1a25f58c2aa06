/*
 * Types the item_home_blue_ray_device_info row: four view fields plus two bindable variables, a
 * FilesResource item and an item-click listener. The setters are abstract.
 * ItemHomeBlueRayDeviceInfoBindingImpl implements them by storing the value, setting a dirty bit
 * and requesting a rebind, while the getters here return the stored fields. The static inflate and
 * bind overloads supply this layout's id and, where omitted, the default component. Callers
 * therefore get an instance typed as this class.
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

public abstract class ItemHomeBlueRayDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvBlueRayName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * Stays null until setItem runs. The implementation treats null as empty texts, the unselected
   * drawable and a hidden selection image.
   */
  @Bindable
  protected FilesResource mItem;

  protected ItemHomeBlueRayDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgIcon, ImageView imgSelected, TextView tvBlueRayName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.tvBlueRayName = tvBlueRayName;
    this.tvTime = tvTime;
  }

  /**
   * Implemented to record the change and schedule a rebind rather than updating views
   * synchronously.
   */
  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation also observes the new item, so later property changes on it refresh the row
   * without calling this again.
   */
  public abstract void setItem(@Nullable FilesResource Item);

  @Nullable
  public FilesResource getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeBlueRayDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the row is added to root or
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeBlueRayDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBlueRayDeviceInfoBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBlueRayDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeBlueRayDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's top-level XML layout params are not applied.
    return ViewDataBinding.<ItemHomeBlueRayDeviceInfoBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_device_info, null, false, component);
  }

  public static ItemHomeBlueRayDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#bind(Object, View, DataBindingComponent) for this instead.
   */
  @Deprecated
  public static ItemHomeBlueRayDeviceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_blue_ray_device_info.
    return (ItemHomeBlueRayDeviceInfoBinding)bind(component, view, R.layout.item_home_blue_ray_device_info);
  }
}
