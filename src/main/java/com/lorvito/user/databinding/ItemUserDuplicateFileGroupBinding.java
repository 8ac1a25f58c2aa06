/*
 * Gives a duplicate-file group header typed access to its category and capacity text views. It
 * builds the binding by inflating item_user_duplicate_file_group or by attaching to a view already
 * inflated from it. Unlike the child row, it holds no bound variable, so the caller must set the
 * text on the views directly.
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

public abstract class ItemUserDuplicateFileGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCategory;

  /**
   * Views are taken in a fixed order, capacity then category, and each one is assigned once to its
   * final field.
   */
  protected ItemUserDuplicateFileGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCapacity, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCapacity = tvCapacity;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemUserDuplicateFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuplicateFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id. The component-free overloads
    // pass the default component in.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_duplicate_file_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDuplicateFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuplicateFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_duplicate_file_group, null, false, component);
  }

  public static ItemUserDuplicateFileGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDuplicateFileGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_user_duplicate_file_group.
    return (ItemUserDuplicateFileGroupBinding)bind(component, view, R.layout.item_user_duplicate_file_group);
  }
}
