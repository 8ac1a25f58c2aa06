/*
 * Holds typed references to the three views of the view_album_titlebar layout: left and right
 * image views and a title text view. It provides inflate and bind entry points that pass the
 * layout id to ViewDataBinding. No bindable variables are declared, so callers work with the views
 * directly through the final fields.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;

public abstract class ViewAlbumTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumTitleBarLeft;

  @NonNull
  public final ImageView albumTitleBarRight;

  @NonNull
  public final TextView albumTitleBarTitleTxt;

  /**
   * Each view is stored once. _localFieldCount goes to the base class, which sizes its observer
   * slots from it.
   */
  protected ViewAlbumTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumTitleBarLeft, ImageView albumTitleBarRight, TextView albumTitleBarTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTitleBarLeft = albumTitleBarLeft;
    this.albumTitleBarRight = albumTitleBarRight;
    this.albumTitleBarTitleTxt = albumTitleBarTitleTxt;
  }

  /**
   * Uses the default component. With attachToRoot false, root is used only for layout parameters
   * and the caller adds the view later.
   */
  @NonNull
  public static ViewAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlbumTitlebarBinding>inflateInternal(inflater, R.layout.view_album_titlebar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has default layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ViewAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlbumTitlebarBinding>inflateInternal(inflater, R.layout.view_album_titlebar, null, false, component);
  }

  /**
   * Expects a view already inflated from view_album_titlebar. Its existing children are reused,
   * not recreated.
   */
  public static ViewAlbumTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlbumTitlebarBinding)bind(component, view, R.layout.view_album_titlebar);
  }
}
