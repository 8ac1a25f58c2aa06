/*
 * Declares the binding for the item_fileshare_file_tile_style layout. It holds public handles for
 * the collected icon, the file image, the name text and a background view, plus the listener and
 * item variables that a concrete subclass stores and rebinds. The static inflate and bind methods
 * pass that layout id to the ViewDataBinding helpers; the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFileshareFileTileStyleBinding extends ViewDataBinding {
  public final ImageView imgCollected;

  public final SimpleDraweeView imgFile;

  public final TextView tvFileName;

  /**
   * Stored by the subclass's setters, which also mark the value dirty; getListener and getItem
   * only read it back.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected FilesResource mItem;

  public final View viewBg;

  /**
   * The four views arrive already found and cast from the inflated layout; _localFieldCount is the
   * number of observable objects the subclass watches.
   */
  protected ItemFileshareFileTileStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCollected, SimpleDraweeView imgFile, TextView tvFileName,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollected = imgCollected;
    this.imgFile = imgFile;
    this.tvFileName = tvFileName;
    this.viewBg = viewBg;
  }

  public abstract void setListener(BaseRecyclerViewModel.OnItemClickListener Listener);

  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(FilesResource Item);

  public FilesResource getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the new tile is added to root or root only supplies its layout
   * params.
   */
  public static ItemFileshareFileTileStyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareFileTileStyleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileshareFileTileStyleBinding>inflateInternal(inflater, R.layout.item_fileshare_file_tile_style, root, attachToRoot, component);
  }

  public static ItemFileshareFileTileStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileshareFileTileStyleBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the tile's root view gets no layout params from a container.
    return ViewDataBinding.<ItemFileshareFileTileStyleBinding>inflateInternal(inflater, R.layout.item_fileshare_file_tile_style, null, false, component);
  }

  public static ItemFileshareFileTileStyleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_fileshare_file_tile_style instead of inflating a new
   * one.
   */
  @Deprecated
  public static ItemFileshareFileTileStyleBinding bind(View view,
      Object component) {
    return (ItemFileshareFileTileStyleBinding)bind(component, view, R.layout.item_fileshare_file_tile_style);
  }
}
