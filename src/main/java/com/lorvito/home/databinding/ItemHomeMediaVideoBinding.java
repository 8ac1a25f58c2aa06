/*
 * Abstract binding for the item_home_media_video row, exposing four views: the lookAt and name
 * TextViews, the play ImageView and the video SimpleDraweeView. The inflate overloads create the
 * layout with its binding, and the bind overloads attach to an existing view. The overloads
 * without a component add DataBindingUtil's default component and call the deprecated versions.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeMediaVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView lookAtTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final SimpleDraweeView videoImg;

  /**
   * The four views are assigned in parameter order, so a subclass must pass them in that same
   * order.
   */
  protected ItemHomeMediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lookAtTxt, TextView nameTxt, ImageView playImg, SimpleDraweeView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookAtTxt = lookAtTxt;
    this.nameTxt = nameTxt;
    this.playImg = playImg;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemHomeMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses R.layout.item_home_media_video both to inflate the XML and to choose
    // the binding type to return.
    return ViewDataBinding.<ItemHomeMediaVideoBinding>inflateInternal(inflater, R.layout.item_home_media_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root later.
    return ViewDataBinding.<ItemHomeMediaVideoBinding>inflateInternal(inflater, R.layout.item_home_media_video, null, false, component);
  }

  public static ItemHomeMediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMediaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_home_media_video, because the base class picks the
    // binding by that layout id.
    return (ItemHomeMediaVideoBinding)bind(component, view, R.layout.item_home_media_video);
  }
}
