/*
 * Gives typed access to the views of the item_fileshare_download_finished layout and static
 * factories that produce a binding either by inflating that layout or by binding a view that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads hand
 * the layout id to ViewDataBinding. The class declares no bindable variables, so callers fill the
 * text, image, checkbox and button views directly through the public final fields.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Being abstract, this type is reached through the inflate and bind factories below rather than by
 * calling a constructor.
 */
public abstract class ItemFileshareDownloadFinishedBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeTxt;

  @NonNull
  public final ImageView restartBtn;

  @NonNull
  public final CheckBox uploadFinishedCb;

  @NonNull
  public final ImageView uploadFinishedDelete;

  @NonNull
  public final SimpleDraweeView uploadFinishedImg;

  @NonNull
  public final TextView uploadFinishedInfo;

  @NonNull
  public final TextView uploadFinishedSize;

  @NonNull
  public final TextView uploadFinishedTime;

  /**
   * The views arrive already located, and each field keeps the reference it is given.
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observed objects the
   * binding tracks.
   */
  protected ItemFileshareDownloadFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completeTxt, ImageView restartBtn, CheckBox uploadFinishedCb,
      ImageView uploadFinishedDelete, SimpleDraweeView uploadFinishedImg,
      TextView uploadFinishedInfo, TextView uploadFinishedSize, TextView uploadFinishedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTxt = completeTxt;
    this.restartBtn = restartBtn;
    this.uploadFinishedCb = uploadFinishedCb;
    this.uploadFinishedDelete = uploadFinishedDelete;
    this.uploadFinishedImg = uploadFinishedImg;
    this.uploadFinishedInfo = uploadFinishedInfo;
    this.uploadFinishedSize = uploadFinishedSize;
    this.uploadFinishedTime = uploadFinishedTime;
  }

  @NonNull
  public static ItemFileshareDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers needing no custom adapters can
    // ignore components entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout parameters to the inflated view, and it
    // also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ItemFileshareDownloadFinishedBinding>inflateInternal(inflater, R.layout.item_fileshare_download_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileshareDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareDownloadFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<ItemFileshareDownloadFinishedBinding>inflateInternal(inflater, R.layout.item_fileshare_download_finished, null, false, component);
  }

  public static ItemFileshareDownloadFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareDownloadFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and its result is cast to this type.
    return (ItemFileshareDownloadFinishedBinding)bind(component, view, R.layout.item_fileshare_download_finished);
  }
}
