/*
 * Gives typed access to the views of the item_search_device layout: a checkbox, a text view, and
 * two bindable variables, the row's DeviceSelectInfo and a click listener. Callers get an instance
 * from inflate or bind, which pass the layout id to ViewDataBinding. They then hand in the item
 * and the listener through the abstract setters, which the concrete subclass implements.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.model.DeviceSelectInfo;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class ItemSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView text;

  /**
   * The current row model, or null until setItem runs. getItem returns it exactly as stored.
   */
  @Bindable
  protected DeviceSelectInfo mItem;

  /**
   * Kept here so the subclass can read it at click time instead of copying it into a view.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes to the base class,
   * which sizes its observer slots from it.
   */
  protected ItemSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  /**
   * The implementation stores the item in mItem, observes it for property changes and schedules a
   * rebind so both views follow it.
   */
  public abstract void setItem(@Nullable DeviceSelectInfo item);

  @Nullable
  public DeviceSelectInfo getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Same as the four-argument form, but with the default component registered on DataBindingUtil.
   */
  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, R.layout.item_search_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, R.layout.item_search_device, null, false, component);
  }

  /**
   * Expects a view inflated from item_search_device. It wraps the existing views rather than
   * inflating new ones.
   */
  public static ItemSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchDeviceBinding)bind(component, view, R.layout.item_search_device);
  }
}
