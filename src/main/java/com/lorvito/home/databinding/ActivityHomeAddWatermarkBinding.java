/*
 * Gives typed access to the views of the activity_home_add_watermark layout and to its
 * AddWatermarkViewModel. The bottom bar, grid list, title bar and two bottom text views are fixed
 * at construction. The model is stored in the bindable mViewModel field. Every static inflate and
 * bind overload ends at that one layout id. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated variants. A concrete subclass must
 * supply setViewModel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeAddWatermarkBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout addWatermarkBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddWatermarkBottomPath;

  @NonNull
  public final TextView tvAddWatermarkBottomSave;

  /**
   * Set only by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a model has been set.
   */
  @Bindable
  protected AddWatermarkViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated layout. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable slots this binding can track.
   */
  protected ActivityHomeAddWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addWatermarkBottom, RecyclerView recyclerView,
      TitleBar titleBar, TextView tvAddWatermarkBottomPath, TextView tvAddWatermarkBottomSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWatermarkBottom = addWatermarkBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddWatermarkBottomPath = tvAddWatermarkBottomPath;
    this.tvAddWatermarkBottomSave = tvAddWatermarkBottomSave;
  }

  public abstract void setViewModel(@Nullable AddWatermarkViewModel viewModel);

  @Nullable
  public AddWatermarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that pass none still reach the single inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    // When false, root only supplies layout params.
    return ViewDataBinding.<ActivityHomeAddWatermarkBinding>inflateInternal(inflater, R.layout.activity_home_add_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeAddWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityHomeAddWatermarkBinding>inflateInternal(inflater, R.layout.activity_home_add_watermark, null, false, component);
  }

  public static ActivityHomeAddWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeAddWatermarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the root of activity_home_add_watermark, because bind
    // resolves the binding class from that layout id.
    return (ActivityHomeAddWatermarkBinding)bind(component, view, R.layout.activity_home_add_watermark);
  }
}
