/*
 * Inflates or binds the item_album_group layout and exposes its two TextViews as final fields that
 * callers fill in directly. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads give the layout
 * id to ViewDataBinding, which either inflates a new tree or wraps an existing view. No bindable
 * variables are declared, so data reaches this row only by writing to the view fields.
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

public abstract class ItemAlbumGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumClassifyMoreSite;

  @NonNull
  public final TextView albumClassifyType;

  protected ItemAlbumGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumClassifyMoreSite, TextView albumClassifyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumClassifyMoreSite = albumClassifyMoreSite;
    this.albumClassifyType = albumClassifyType;
  }

  @NonNull
  public static ItemAlbumGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the layout's top element, but
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_album_group through the given component and returns
    // the binding typed as this class.
    return ViewDataBinding.<ItemAlbumGroupBinding>inflateInternal(inflater, R.layout.item_album_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemAlbumGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to build layout params from, so those declared on the
    // layout's top element are not applied.
    return ViewDataBinding.<ItemAlbumGroupBinding>inflateInternal(inflater, R.layout.item_album_group, null, false, component);
  }

  public static ItemAlbumGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#bind(Object, View, DataBindingComponent) for this instead.
   */
  @Deprecated
  public static ItemAlbumGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_album_group, since the lookup is keyed by that
    // layout id.
    return (ItemAlbumGroupBinding)bind(component, view, R.layout.item_album_group);
  }
}
