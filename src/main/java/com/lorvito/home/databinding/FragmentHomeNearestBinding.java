/*
 * Gives typed access to the fragment_home_nearest layout: one recycler view plus the
 * NearestViewModel the layout reads. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. They use the default binding
 * component unless the caller supplies one. The concrete subclass supplies setViewModel.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.NearestViewModel;

public abstract class FragmentHomeNearestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NearestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentHomeNearestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the model, registers it for change events and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NearestViewModel viewModel);

  @Nullable
  public NearestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a root let the caller choose attachment. The overloads without one
    // inflate detached.
    return ViewDataBinding.<FragmentHomeNearestBinding>inflateInternal(inflater, R.layout.fragment_home_nearest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNearestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNearestBinding>inflateInternal(inflater, R.layout.fragment_home_nearest, null, false, component);
  }

  public static FragmentHomeNearestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNearestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes it came from fragment_home_nearest.
    return (FragmentHomeNearestBinding)bind(component, view, R.layout.fragment_home_nearest);
  }
}
