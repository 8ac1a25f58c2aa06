/*
 * Declares the typed binding for the activity_home_blue_ray_new_burn layout: it holds the layout's
 * eleven views as final fields, holds the BlueRayNewBurnViewModel, and offers static inflate and
 * bind entry points. Every inflate and bind call ends in a ViewDataBinding helper given that
 * layout id. The forms without a component argument supply the default binding component, and a
 * concrete subclass implements setViewModel.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeBlueRayNewBurnBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadMobile;

  @NonNull
  public final EditTxtWithDelete edDisc;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ConstraintLayout newBurnBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveCloud;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDiscName;

  @NonNull
  public final TextView tvDiscSelectNum;

  @NonNull
  public final TextView tvDiscSelectSize;

  @NonNull
  public final TextView tvDiscTotalSize;

  @Bindable
  protected BlueRayNewBurnViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the subclass can track; each view argument is
   * stored as given.
   */
  protected ActivityHomeBlueRayNewBurnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadMobile, EditTxtWithDelete edDisc, ImageView icHelp,
      ConstraintLayout newBurnBottom, RecyclerView recyclerView, TextView saveCloud,
      TitleBar titleBar, TextView tvDiscName, TextView tvDiscSelectNum, TextView tvDiscSelectSize,
      TextView tvDiscTotalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadMobile = downloadMobile;
    this.edDisc = edDisc;
    this.icHelp = icHelp;
    this.newBurnBottom = newBurnBottom;
    this.recyclerView = recyclerView;
    this.saveCloud = saveCloud;
    this.titleBar = titleBar;
    this.tvDiscName = tvDiscName;
    this.tvDiscSelectNum = tvDiscSelectNum;
    this.tvDiscSelectSize = tvDiscSelectSize;
    this.tvDiscTotalSize = tvDiscTotalSize;
  }

  /**
   * Implemented by a concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable BlueRayNewBurnViewModel viewModel);

  @Nullable
  public BlueRayNewBurnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBlueRayNewBurnBinding>inflateInternal(inflater, R.layout.activity_home_blue_ray_new_burn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBlueRayNewBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBlueRayNewBurnBinding>inflateInternal(inflater, R.layout.activity_home_blue_ray_new_burn, null, false, component);
  }

  public static ActivityHomeBlueRayNewBurnBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the layout id tells the
    // helper which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBlueRayNewBurnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomeBlueRayNewBurnBinding)bind(component, view, R.layout.activity_home_blue_ray_new_burn);
  }
}
