/*
 * Declares the public face of the new-burn row binding: the layout's four views as final fields,
 * the bindable listener and item with getters, and static factories that inflate the layout or
 * attach to an existing view. The setters are abstract; ItemHomeBlueRayNewBurnBindingImpl supplies
 * them together with the dirty tracking.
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

public abstract class ItemHomeBlueRayNewBurnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final TextView tvBlueRayName;

  @NonNull
  public final TextView tvTime;

  /**
   * ItemHomeBlueRayNewBurnBindingImpl reads this when the delete icon is tapped.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected FilesResource mItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ItemHomeBlueRayNewBurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, SimpleDraweeView imgIcon, TextView tvBlueRayName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.tvBlueRayName = tvBlueRayName;
    this.tvTime = tvTime;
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
  public static ItemHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. attachToRoot decides whether the row is added to
    // root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBlueRayNewBurnBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_new_burn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout params until it is added to a container.
    return ViewDataBinding.<ItemHomeBlueRayNewBurnBinding>inflateInternal(inflater, R.layout.item_home_blue_ray_new_burn, null, false, component);
  }

  @NonNull
  public static ItemHomeBlueRayNewBurnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBlueRayNewBurnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of item_home_blue_ray_new_burn and casts the base result to
    // this type.
    return (ItemHomeBlueRayNewBurnBinding)bind(component, view, R.layout.item_home_blue_ray_new_burn);
  }
}
