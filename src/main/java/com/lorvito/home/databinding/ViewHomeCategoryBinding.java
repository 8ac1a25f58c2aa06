/*
 * Holds typed references to the view_home_category layout, a LinearLayout and a name text view,
 * and provides the usual inflate and bind entry points. No bindable variables are declared, so
 * callers fill tvName and handle itemLayout directly through the final fields.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.home.R;

public abstract class ViewHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are stored once. _localFieldCount goes to the base class, which sizes its observer
   * slots from it.
   */
  protected ViewHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  /**
   * Uses the default component. The inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeCategoryBinding>inflateInternal(inflater, R.layout.view_home_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeCategoryBinding>inflateInternal(inflater, R.layout.view_home_category, null, false, component);
  }

  /**
   * Expects a view inflated from view_home_category and wraps its existing children.
   */
  public static ViewHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeCategoryBinding)bind(component, view, R.layout.view_home_category);
  }
}
