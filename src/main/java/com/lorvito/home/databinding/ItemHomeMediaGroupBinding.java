/*
 * Abstract binding for the item_home_media_group row layout, exposing its one TextView as timeTxt.
 * The static inflate overloads inflate that layout and bind it. The bind overloads attach a
 * binding to a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which do the work.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.home.R;

public abstract class ItemHomeMediaGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeTxt;

  /**
   * Subclasses pass the views found in the inflated layout; _localFieldCount is the number of
   * observable slots they use.
   */
  protected ItemHomeMediaGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTxt = timeTxt;
  }

  @NonNull
  public static ItemHomeMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemHomeMediaGroupBinding>inflateInternal(inflater, R.layout.item_home_media_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemHomeMediaGroupBinding>inflateInternal(inflater, R.layout.item_home_media_group, null, false, component);
  }

  public static ItemHomeMediaGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMediaGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_media_group, since the layout id tells the base class
    // which binding to create.
    return (ItemHomeMediaGroupBinding)bind(component, view, R.layout.item_home_media_group);
  }
}
