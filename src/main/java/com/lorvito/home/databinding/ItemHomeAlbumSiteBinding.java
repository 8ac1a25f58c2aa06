/*
 * Inflates or binds the item_home_album_site layout and exposes a Drawee image view and a
 * site-name TextView as final fields. Overloads without a component argument forward
 * DataBindingUtil's default component to the ones that accept it. Those pass
 * R.layout.item_home_album_site to ViewDataBinding, which inflates a fresh tree or wraps an
 * existing one. With no bindable variables declared, callers write to the two views themselves.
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

public abstract class ItemHomeAlbumSiteBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAlbumSite;

  @NonNull
  public final TextView tvAlbumSiteName;

  /**
   * _localFieldCount is handed to ViewDataBinding as is, and the image and text views are stored
   * exactly as received.
   */
  protected ItemHomeAlbumSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAlbumSite, TextView tvAlbumSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumSite = ivAlbumSite;
    this.tvAlbumSiteName = tvAlbumSiteName;
  }

  @NonNull
  public static ItemHomeAlbumSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root for layout params. attachToRoot decides whether the row is also added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAlbumSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the site layout through component and returns it already typed as
    // this binding.
    return ViewDataBinding.<ItemHomeAlbumSiteBinding>inflateInternal(inflater, R.layout.item_home_album_site, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAlbumSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent) for this instead.
   */
  @NonNull
  @Deprecated
  public static ItemHomeAlbumSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the row detached, and the top element's XML layout params
    // are not applied.
    return ViewDataBinding.<ItemHomeAlbumSiteBinding>inflateInternal(inflater, R.layout.item_home_album_site, null, false, component);
  }

  public static ItemHomeAlbumSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil#bind(Object, View, DataBindingComponent) for this instead.
   */
  @Deprecated
  public static ItemHomeAlbumSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_home_album_site, so the cast only holds for a view inflated from
    // that layout.
    return (ItemHomeAlbumSiteBinding)bind(component, view, R.layout.item_home_album_site);
  }
}
