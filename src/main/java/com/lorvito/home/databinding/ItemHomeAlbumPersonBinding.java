/*
 * Inflates or binds the item_home_album_person layout and exposes a Drawee image view and a name
 * TextView for callers to set directly. Each overload without a component delegates with
 * DataBindingUtil's default component. The component-taking overloads pass
 * R.layout.item_home_album_person to ViewDataBinding, to inflate a new tree or to wrap a view
 * already inflated from that layout. There are no bindable variables, so nothing here refreshes
 * the views when data changes.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeAlbumPersonBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAlbumPerson;

  @NonNull
  public final TextView tvAlbumPersonName;

  protected ItemHomeAlbumPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivAlbumPerson, TextView tvAlbumPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumPerson = ivAlbumPerson;
    this.tvAlbumPersonName = tvAlbumPersonName;
  }

  @NonNull
  public static ItemHomeAlbumPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root immediately. With false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAlbumPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding using this layout id, so the result is
    // already typed as ItemHomeAlbumPersonBinding.
    return ViewDataBinding.<ItemHomeAlbumPersonBinding>inflateInternal(inflater, R.layout.item_home_album_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAlbumPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAlbumPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied here, so the top element's XML layout params are dropped and the row
    // is left detached.
    return ViewDataBinding.<ItemHomeAlbumPersonBinding>inflateInternal(inflater, R.layout.item_home_album_person, null, false, component);
  }

  public static ItemHomeAlbumPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#bind(Object, View, DataBindingComponent) for this instead.
   */
  @Deprecated
  public static ItemHomeAlbumPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from item_home_album_person for
    // the cast to hold.
    return (ItemHomeAlbumPersonBinding)bind(component, view, R.layout.item_home_album_person);
  }
}
