/*
 * Wraps the views of the item_file_file row layout so that callers can reach them and fill them
 * from a file entry. The five child views are exposed as public final fields, and the two bindable
 * variables are the click listener and the FilesResource item. The setters are abstract so that a
 * subclass can record each change before the views update. The static inflate and bind methods
 * build instances through ViewDataBinding using R.layout.item_file_file, and the overloads without
 * a component pass DataBindingUtil's default component.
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

public abstract class ItemFileFileBinding extends ViewDataBinding {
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
   * Assign this through setListener rather than directly, because the setter is where the
   * implementation records the change.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected FilesResource mItem;

  /**
   * _localFieldCount is the number of observable objects this binding may watch; the
   * implementation passes 1, for the item. The views arrive already resolved from the inflated
   * layout.
   */
  protected ItemFileFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollected, SimpleDraweeView imgFile, ImageView imgSelected, TextView tvFileName,
      TextView tvTimeAndSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollected = imgCollected;
    this.imgFile = imgFile;
    this.imgSelected = imgSelected;
    this.tvFileName = tvFileName;
    this.tvTimeAndSize = tvTimeAndSize;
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
   * Delegates with the default component. When root is given but attachToRoot is false, the root
   * still supplies layout params and the view stays detached.
   */
  @NonNull
  public static ItemFileFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileFileBinding>inflateInternal(inflater, R.layout.item_file_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * row's root.
   */
  @NonNull
  public static ItemFileFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileFileBinding>inflateInternal(inflater, R.layout.item_file_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_file_file instead of inflating a new one.
   */
  public static ItemFileFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileFileBinding)bind(component, view, R.layout.item_file_file);
  }
}
