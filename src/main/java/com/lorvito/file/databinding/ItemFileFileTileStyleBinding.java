/*
 * Wraps the views of the item_file_file_tile_style layout so that callers can reach them and fill
 * them from a file entry. It exposes the collected icon, file image, name text and a background
 * view as public final fields. It also holds the bindable click listener and FilesResource item,
 * whose abstract setters let the implementation flag each change. Static inflate and bind methods
 * create instances for R.layout.item_file_file_tile_style, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.lorvito.file.databinding;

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

import com.lorvito.file.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFileFileTileStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollected;

  @NonNull
  public final SimpleDraweeView imgFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final View viewBg;

  /**
   * Assign this through setListener rather than directly, because the setter is where the
   * implementation records the change.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected FilesResource mItem;

  /**
   * _localFieldCount is the number of observable objects this binding may watch; the
   * implementation passes 1, for the item. viewBg is typed as a plain View because only its
   * background is used.
   */
  protected ItemFileFileTileStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollected, SimpleDraweeView imgFile, TextView tvFileName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollected = imgCollected;
    this.imgFile = imgFile;
    this.tvFileName = tvFileName;
    this.viewBg = viewBg;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable FilesResource item);

  @Nullable
  public FilesResource getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component. A non-null root still supplies layout params when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemFileFileTileStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFileTileStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileFileTileStyleBinding>inflateInternal(inflater, R.layout.item_file_file_tile_style, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tile root gets no parent layout
   * params.
   */
  @NonNull
  public static ItemFileFileTileStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFileTileStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileFileTileStyleBinding>inflateInternal(inflater, R.layout.item_file_file_tile_style, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_file_file_tile_style rather than inflating a new one.
   */
  public static ItemFileFileTileStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileFileTileStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileFileTileStyleBinding)bind(component, view, R.layout.item_file_file_tile_style);
  }
}
