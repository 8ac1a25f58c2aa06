/*
 * Declares the binding contract for the item_fileshare_drop_cover layout: a cover image, a video
 * indicator, a selection image and a folder-name text view, plus one bindable PVFolderBean
 * variable. Callers supply the folder through setItem, which a subclass implements. getItem only
 * reads back the stored field. Instances come from the inflate and bind factories, which resolve
 * to this layout id.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFileshareDropCoverBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgCover;

  @NonNull
  public final ImageView imgIsVideo;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Holds the folder last passed to setItem. It is null until a folder is set or after null is
   * passed.
   */
  @Bindable
  protected PVFolderBean mItem;

  /**
   * Stores the four located views. The root view and the observed-field count go to
   * ViewDataBinding.
   */
  protected ItemFileshareDropCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgCover, ImageView imgIsVideo, ImageView imgSelect,
      TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgIsVideo = imgIsVideo;
    this.imgSelect = imgSelect;
    this.tvFolderName = tvFolderName;
  }

  /**
   * Subclasses implement this to record the folder and refresh the views derived from it.
   */
  public abstract void setItem(@Nullable PVFolderBean Item);

  @Nullable
  public PVFolderBean getItem() {
    // Returns the stored folder without triggering any binding work.
    return mItem;
  }

  @NonNull
  public static ItemFileshareDropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareDropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fileshare_drop_cover under the given root, following LayoutInflater attach
    // rules.
    return ViewDataBinding.<ItemFileshareDropCoverBinding>inflateInternal(inflater, R.layout.item_fileshare_drop_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileshareDropCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareDropCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<ItemFileshareDropCoverBinding>inflateInternal(inflater, R.layout.item_fileshare_drop_cover, null, false, component);
  }

  public static ItemFileshareDropCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareDropCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemFileshareDropCoverBinding)bind(component, view, R.layout.item_fileshare_drop_cover);
  }
}
