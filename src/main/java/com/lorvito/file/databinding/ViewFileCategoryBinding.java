/*
 * Gives typed access to the views of the R.layout.view_file_category layout. The static inflate
 * and bind methods create an instance or attach one to a view through ViewDataBinding. Callers
 * then reach the row's container and its name text through the two final fields. Each overload
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent(), so
 * every path ends in inflateInternal or bind with the same layout id.
 */
package com.lorvito.file.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.file.R;

public abstract class ViewFileCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvName;

  protected ViewFileCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView tvName) {
    // The superclass keeps the root and the binding component. The two views are stored once here
    // and, being final, stay the same for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ViewFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type. With attachToRoot false,
    // the inflated view is not added to root, and root only supplies layout parameters.
    return (ViewFileCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_file_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the result is detached and gets no parent layout
    // parameters.
    return (ViewFileCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_file_category, null, false, component);
  }

  public static ViewFileCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewFileCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating one. The layout id tells
    // the superclass which binding type to build.
    return (ViewFileCategoryBinding)bind(component, view, R.layout.view_file_category);
  }
}
