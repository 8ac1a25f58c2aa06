/*
 * Binds activity_user_has_duplicate_file to a HasDuplicateFileViewModel. It exposes the layout's
 * recycler list, title bar and delete text view as final fields, each set once by the constructor.
 * A concrete subclass supplies setViewModel and passes in the views it finds in the inflated
 * layout, and mViewModel stays null until that setter runs. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

public abstract class ActivityUserHasDuplicateFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected HasDuplicateFileViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass's table of observed-field listeners. The views have
   * already been found in the inflated layout by the caller.
   */
  protected ActivityUserHasDuplicateFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
  }

  /**
   * A concrete subclass stores the view model, registers for its changes and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HasDuplicateFileViewModel viewModel);

  @Nullable
  public HasDuplicateFileViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserHasDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHasDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserHasDuplicateFileBinding>inflateInternal(inflater, R.layout.activity_user_has_duplicate_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHasDuplicateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHasDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityUserHasDuplicateFileBinding>inflateInternal(inflater, R.layout.activity_user_has_duplicate_file, null, false, component);
  }

  public static ActivityUserHasDuplicateFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHasDuplicateFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for this layout id. The view is
    // expected to be the root of this layout.
    return (ActivityUserHasDuplicateFileBinding)bind(component, view, R.layout.activity_user_has_duplicate_file);
  }
}
