/*
 * Binding for the photo-show activity layout: one public final field for each view with an id,
 * plus a bindable view-model slot whose setter the subclass supplies. Every inflate and bind
 * overload uses the activity_photo_show layout. The overloads without a component pass
 * DataBindingUtil's default component to the variants that take one explicitly.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseViewModel;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  /**
   * Holds the BaseViewModel; this class only exposes it through getViewModel.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  public final TextView dateTxt;

  public final ImageView imgLeft;

  public final ConstraintLayout titleBar;

  public final TextView txtPage;

  public final ViewPager viewpager;

  /**
   * The subclass passes in views it has already found; the local field count tells the base how
   * many observable fields to track.
   */
  protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTxt, ImageView imgLeft, ConstraintLayout titleBar, TextView txtPage,
      ViewPager viewpager) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.imgLeft = imgLeft;
    this.titleBar = titleBar;
    this.txtPage = txtPage;
    this.viewpager = viewpager;
  }

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(BaseViewModel viewModel);

  public static ActivityPhotoShowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoShowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates this layout into root only if attachToRoot is true, and returns the binding that
    // inflateInternal produces for it.
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, root, attachToRoot, component);
  }

  public static ActivityPhotoShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoShowBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show, null, false, component);
  }

  public static ActivityPhotoShowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoShowBinding bind(View view, Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ActivityPhotoShowBinding)bind(component, view, R.layout.activity_photo_show);
  }
}
