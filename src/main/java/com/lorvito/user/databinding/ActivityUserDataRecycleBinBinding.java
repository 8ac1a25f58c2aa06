/*
 * Binding base for the data recycle bin screen. It holds the list view, the title bar, the delete,
 * restore and tips texts, and the bound UserDataRecycleViewModel. A subclass implements
 * setViewModel, and the static inflate and bind methods create the binding for
 * activity_user_data_recycle_bin.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

/**
 * The view fields are final and assigned once in the constructor, so they never point at other
 * widgets later.
 */
public abstract class ActivityUserDataRecycleBinBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserDataRecycleViewModel mViewModel;

  // views
  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  public final TextView tvDelete;

  public final TextView tvRestore;

  public final TextView tvTips;

  /**
   * The views arrive in alphabetical order of field name, and a subclass must pass them in this
   * order.
   */
  protected ActivityUserDataRecycleBinBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, RecyclerView recyclerView,
                                              TitleBar titleBar, TextView tvDelete,
                                              TextView tvRestore, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvRestore = tvRestore;
    this.tvTips = tvTips;
  }

  /**
   * The subclass is expected to keep the model in mViewModel for getViewModel to return.
   */
  public abstract void setViewModel(UserDataRecycleViewModel viewModel);

  /**
   * Returns null before any view model is set.
   */
  public UserDataRecycleViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityUserDataRecycleBinBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataRecycleBinBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot,
                                                          Object component) {
      // The layout id picks the binding to create, and the cast assumes this type comes back.
      return (ActivityUserDataRecycleBinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_data_recycle_bin, root, attachToRoot, component);
  }

  public static ActivityUserDataRecycleBinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataRecycleBinBinding inflate(LayoutInflater inflater,
                                                          Object component) {
      // With a null parent and no attach, the caller must add the returned tree itself.
      return (ActivityUserDataRecycleBinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_data_recycle_bin, null, false, component);
  }

  public static ActivityUserDataRecycleBinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDataRecycleBinBinding bind(View view,
                                                       Object component) {
      // Binds an existing view inflated from activity_user_data_recycle_bin rather than inflating
      // a new one.
      return (ActivityUserDataRecycleBinBinding)bind(component, view, R.layout.activity_user_data_recycle_bin);
  }
}
