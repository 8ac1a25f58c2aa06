/*
 * Declares the binding for the item_main_type3 layout. It holds the layout's CheckBox and TextView
 * plus three bindable variables: a String item, an item click listener and a child click listener.
 * Their setters are abstract, so a subclass records each change and refreshes the views. The
 * static inflate methods build the view from item_main_type3 and return its binding, and bind
 * attaches a binding to a view that already exists. Each overload without a component forwards
 * DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.cloud.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class ItemMainType3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView text;

  /**
   * Kept separate from mListener so that a click on the check box and a click on the text can
   * reach different handlers.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mChildListener;

  /**
   * A plain String, so a change is seen only when setItem is called again.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  protected ItemMainType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.text = text;
  }

  public abstract void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener);

  @Nullable
  public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
    return mChildListener;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMainType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_type3 with root as the parent. When attachToRoot is false, the view takes
    // root's layout params but is not added to root.
    return ViewDataBinding.<ItemMainType3Binding>inflateInternal(inflater, R.layout.item_main_type3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is inflated without layout params from any parent.
    return ViewDataBinding.<ItemMainType3Binding>inflateInternal(inflater, R.layout.item_main_type3, null, false, component);
  }

  public static ItemMainType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainType3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainType3Binding)bind(component, view, R.layout.item_main_type3);
  }
}
