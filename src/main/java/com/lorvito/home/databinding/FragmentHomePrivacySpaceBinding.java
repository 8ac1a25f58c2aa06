/*
 * Describes the fragment_home_privacy_space layout as a data binding. It exposes the included
 * privacy-space layout binding and the RecyclerView as final fields, and it holds the bound
 * PrivacySpaceViewModel. Its static inflate and bind factories build the concrete subclass from
 * the layout id. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The subclass implements
 * setViewModel, which is where mViewModel is written and a rebind is requested.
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
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

public abstract class FragmentHomePrivacySpaceBinding extends ViewDataBinding {
  @NonNull
  public final ViewHomePrivacySpaceBinding homePrivacySpaceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PrivacySpaceViewModel mViewModel;

  protected FragmentHomePrivacySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomePrivacySpaceBinding homePrivacySpaceLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePrivacySpaceLayout = homePrivacySpaceLayout;
    // Registers the included layout's binding as a child of this one, so the parent binding can
    // drive it.
    setContainedBinding(this.homePrivacySpaceLayout);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PrivacySpaceViewModel viewModel);

  @Nullable
  public PrivacySpaceViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePrivacySpaceBinding>inflateInternal(inflater, R.layout.fragment_home_privacy_space, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHomePrivacySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentHomePrivacySpaceBinding>inflateInternal(inflater, R.layout.fragment_home_privacy_space, null, false, component);
  }
  public static FragmentHomePrivacySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomePrivacySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_privacy_space, the
    // layout id passed to bind.
    return (FragmentHomePrivacySpaceBinding)bind(component, view, R.layout.fragment_home_privacy_space);
  }
}
