/*
 * Provides a typed handle on the views of the region picker dialog layout. The constructor stores
 * the two text views, the divider view and the RegionPicker that a subclass finds in
 * R.layout.dialog_region_picker. The static inflate and bind methods obtain an instance through
 * the data binding library. No view model variable is declared, so callers work with the public
 * view fields directly.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.widget.datetimepick.RegionPicker;

public abstract class DialogRegionPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final RegionPicker regionPicker;

  /**
   * The parameter order decides which mapped view lands in which field; the subclass passes the
   * views already cast.
   */
  protected DialogRegionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTxt, View lineView, TextView okTxt, RegionPicker regionPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTxt = cancelTxt;
    this.lineView = lineView;
    this.okTxt = okTxt;
    this.regionPicker = regionPicker;
  }

  /**
   * The one-argument and three-argument inflate forms fill in the default binding component and
   * delegate to the deprecated overloads that take the component explicitly.
   */
  @NonNull
  public static DialogRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegionPickerBinding>inflateInternal(inflater, R.layout.dialog_region_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout params
    // from a container.
    return ViewDataBinding.<DialogRegionPickerBinding>inflateInternal(inflater, R.layout.dialog_region_picker, null, false, component);
  }

  public static DialogRegionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's lookup for this layout id, and expects the view to be the root of a
   * dialog_region_picker tree.
   */
  @Deprecated
  public static DialogRegionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegionPickerBinding)bind(component, view, R.layout.dialog_region_picker);
  }
}
