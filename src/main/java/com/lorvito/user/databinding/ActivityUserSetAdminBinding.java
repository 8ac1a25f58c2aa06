/*
 * Gives typed access to the activity_user_set_admin layout: the instance holds that layout's
 * button, RecyclerView and TitleBar plus a UserSetAdminViewModel slot. The static inflate and bind
 * methods build or attach the binding. Overloads without a component forward to the deprecated
 * ones with the default binding component, and those pass the layout id to the ViewDataBinding
 * helpers. A concrete subclass supplies setViewModel and the logic that pushes data into the
 * views.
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
import android.widget.Button;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;

public abstract class ActivityUserSetAdminBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetAdmin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected UserSetAdminViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the three views are stored unchanged into the final fields of the same names.
   */
  protected ActivityUserSetAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetAdmin, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetAdmin = btnSetAdmin;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UserSetAdminViewModel viewModel);

  @Nullable
  public UserSetAdminViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserSetAdminBinding>inflateInternal(inflater, R.layout.activity_user_set_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated hierarchy comes back detached.
    return ViewDataBinding.<ActivityUserSetAdminBinding>inflateInternal(inflater, R.layout.activity_user_set_admin, null, false, component);
  }

  public static ActivityUserSetAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSetAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_user_set_admin, the layout id handed to the
    // base lookup.
    return (ActivityUserSetAdminBinding)bind(component, view, R.layout.activity_user_set_admin);
  }
}
