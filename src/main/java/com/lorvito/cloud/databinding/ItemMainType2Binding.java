/*
 * Declares the binding for the item_main_type2 layout. It holds the layout's single TextView, a
 * User item and a click listener. The setters are abstract, so a subclass records each change and
 * refreshes the view. The static inflate methods build the view from item_main_type2 and return
 * its binding, and bind attaches a binding to a view that already exists. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one.
 */
package com.lorvito.cloud.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.cloud.R;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class ItemMainType2Binding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Written by the subclass's setItem, which also marks the view for a rebind; getItem only
   * returns it.
   */
  @Bindable
  protected User mItem;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  protected ItemMainType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMainType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_type2 with root as the parent. When attachToRoot is false, the view takes
    // root's layout params but is not added to root.
    return ViewDataBinding.<ItemMainType2Binding>inflateInternal(inflater, R.layout.item_main_type2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is inflated without layout params from any parent.
    return ViewDataBinding.<ItemMainType2Binding>inflateInternal(inflater, R.layout.item_main_type2, null, false, component);
  }

  public static ItemMainType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainType2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainType2Binding)bind(component, view, R.layout.item_main_type2);
  }
}
