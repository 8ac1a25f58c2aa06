/*
 * Declares the binding contract for the item_fileshare_file layout. It exposes five views for a
 * file row: a collected marker, the file image, a selection marker, the name, and the
 * time-and-size text. It also has two bindable variables: a FilesResource item and a
 * BaseRecyclerViewModel.OnItemClickListener. Subclasses implement setItem and setListener, while
 * the getters return the stored fields as they are. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path resolves to R.layout.item_fileshare_file.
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
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFileshareFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollected;

  @NonNull
  public final SimpleDraweeView imgFile;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTimeAndSize;

  /**
   * Holds the listener last passed to setListener. It is null until one is set.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * Holds the file resource last passed to setItem. It is null until one is set.
   */
  @Bindable
  protected FilesResource mItem;

  /**
   * Stores the five located views. The component, root view and observed-field count go to
   * ViewDataBinding.
   */
  protected ItemFileshareFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollected, SimpleDraweeView imgFile, ImageView imgSelected, TextView tvFileName,
      TextView tvTimeAndSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollected = imgCollected;
    this.imgFile = imgFile;
    this.imgSelected = imgSelected;
    this.tvFileName = tvFileName;
    this.tvTimeAndSize = tvTimeAndSize;
  }

  /**
   * Subclasses implement this to record the click listener for this row.
   */
  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener Listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    // Returns the stored listener and triggers no rebind.
    return mListener;
  }

  /**
   * Subclasses implement this to record the file shown by this row.
   */
  public abstract void setItem(@Nullable FilesResource Item);

  @Nullable
  public FilesResource getItem() {
    // Returns the stored file resource as is.
    return mItem;
  }

  @NonNull
  public static ItemFileshareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the file row layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFileshareFileBinding>inflateInternal(inflater, R.layout.item_fileshare_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileshareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileshareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no container layout parameters yet.
    return ViewDataBinding.<ItemFileshareFileBinding>inflateInternal(inflater, R.layout.item_fileshare_file, null, false, component);
  }

  public static ItemFileshareFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the file row layout and casts the result to this type.
    return (ItemFileshareFileBinding)bind(component, view, R.layout.item_fileshare_file);
  }
}
