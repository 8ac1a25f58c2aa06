/*
 * Declares the binding type for the person photo classify details layout: the views and two
 * included bindings the layout exposes, plus the view model variable. The static inflate and bind
 * methods create an instance through ViewDataBinding for that layout id and return it as this
 * type. setViewModel is left to the concrete subclass, while getViewModel only returns mViewModel.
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
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class ActivityHomePersonPhotoClassifyDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ViewShareFileBottomWindowBinding bottomWindow;
  @NonNull
  public final RecyclerView recyclerViewDetails;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry;
  @Bindable
  protected PersonPhotoClassifyDetailsViewModel mViewModel;

  protected ActivityHomePersonPhotoClassifyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewShareFileBottomWindowBinding bottomWindow,
      RecyclerView recyclerViewDetails, SmartRefreshLayout refreshLayout, TitleBar titleBar,
      ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry) {
    // _localFieldCount is how many observable ids the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWindow = bottomWindow;
    // Both includes are made contained bindings so they are driven from this binding.
    setContainedBinding(this.bottomWindow);
    this.recyclerViewDetails = recyclerViewDetails;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.viewLoadingEmptyRetry = viewLoadingEmptyRetry;
    setContainedBinding(this.viewLoadingEmptyRetry);
  }

  public static ActivityHomePersonPhotoClassifyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePersonPhotoClassifyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return (ActivityHomePersonPhotoClassifyDetailsBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.activity_home_person_photo_classify_details, root, attachToRoot,
        component);
  }

  public static ActivityHomePersonPhotoClassifyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePersonPhotoClassifyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return (ActivityHomePersonPhotoClassifyDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_home_person_photo_classify_details, null, false, component);
  }

  public static ActivityHomePersonPhotoClassifyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePersonPhotoClassifyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityHomePersonPhotoClassifyDetailsBinding) bind(component, view, R.layout.activity_home_person_photo_classify_details);
  }

  /**
   * The concrete binding implements this; getViewModel returns whatever that implementation stores
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable
      PersonPhotoClassifyDetailsViewModel viewModel);

  @Nullable
  public PersonPhotoClassifyDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
