/*
 * Gives a duplicate-file list row typed access to its image and four text views and holds the
 * FileDuplicateChild shown there. It builds a binding by inflating item_user_duplicate_file_child
 * or by attaching to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins.
 */
package com.lorvito.user.databinding;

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

import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateChild;

public abstract class ItemUserDuplicateFileChildBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so an adapter can keep and reuse the
   * references across rebinds.
   */
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  /**
   * This field stays null until a subclass's setItem stores an item, so getItem can return null.
   */
  @Bindable
  protected FileDuplicateChild mItem;

  /**
   * Views are taken in a fixed positional order: image, capacity, creation time, source, name. A
   * subclass must pass them in exactly this order.
   */
  protected ItemUserDuplicateFileChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelected, TextView tvCapacity, TextView tvCreateTime,
      TextView tvFrom, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.tvCapacity = tvCapacity;
    this.tvCreateTime = tvCreateTime;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
  }

  /**
   * Subclasses store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setItem(@Nullable FileDuplicateChild item);

  @Nullable
  public FileDuplicateChild getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserDuplicateFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuplicateFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id, so a layout rename touches
    // both calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_duplicate_file_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDuplicateFileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuplicateFileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_duplicate_file_child, null, false, component);
  }

  public static ItemUserDuplicateFileChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDuplicateFileChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_user_duplicate_file_child.
    return (ItemUserDuplicateFileChildBinding)bind(component, view, R.layout.item_user_duplicate_file_child);
  }
}
