/*
 * Gives a duplicate-file summary row typed access to a source image and two text views, one for
 * count and one for capacity. It builds the binding by inflating
 * item_user_duplicate_file_sum_child or by attaching to a view already inflated from it. It
 * declares no bound variable, so callers fill the views themselves. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.user.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemUserDuplicateFileSumChildBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgFrom;

  @NonNull
  public final TextView tvFromCapacity;

  @NonNull
  public final TextView tvFromCount;

  /**
   * The parameter order is image, capacity, count. A subclass must pass the views in that order,
   * since the two text views share a type and a swap would go unnoticed.
   */
  protected ItemUserDuplicateFileSumChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgFrom, TextView tvFromCapacity,
      TextView tvFromCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrom = imgFrom;
    this.tvFromCapacity = tvFromCapacity;
    this.tvFromCount = tvFromCount;
  }

  @NonNull
  public static ItemUserDuplicateFileSumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuplicateFileSumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id, so a layout rename must
    // update both calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_duplicate_file_sum_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDuplicateFileSumChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuplicateFileSumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_duplicate_file_sum_child, null, false, component);
  }

  public static ItemUserDuplicateFileSumChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDuplicateFileSumChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_user_duplicate_file_sum_child.
    return (ItemUserDuplicateFileSumChildBinding)bind(component, view, R.layout.item_user_duplicate_file_sum_child);
  }
}
