/*
 * Abstract binding for the item_home_media_photo row, whose single bound view is the
 * SimpleDraweeView photoImg. Static inflate methods create the layout and its binding together,
 * and bind wraps a view that already exists. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to its deprecated counterpart.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeMediaPhotoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView photoImg;

  /**
   * Stores the one photo view passed by a subclass and hands the root and slot count to
   * ViewDataBinding.
   */
  protected ItemHomeMediaPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImg = photoImg;
  }

  @NonNull
  public static ItemHomeMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_home_media_photo selects both the XML to inflate and the binding
    // class that inflateInternal returns.
    return ViewDataBinding.<ItemHomeMediaPhotoBinding>inflateInternal(inflater, R.layout.item_home_media_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMediaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<ItemHomeMediaPhotoBinding>inflateInternal(inflater, R.layout.item_home_media_photo, null, false, component);
  }

  public static ItemHomeMediaPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMediaPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout would make this cast fail.
    return (ItemHomeMediaPhotoBinding)bind(component, view, R.layout.item_home_media_photo);
  }
}
