package com.lorvito.share.databinding;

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

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.nextcloud.api.model.FilesResource;
import com.lorvito.share.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for one item_share_share row. It is bound to a FilesResource plus a row click listener
 * and a child view click listener.
 */
public abstract class ItemShareShareBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgFile;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePermission;

  @NonNull
  public final TextView tvTimeAndSize;

  @NonNull
  public final TextView tvUpdateFilePermission;

  /**
   * These three variables are set through the abstract setters below. Each getter returns null
   * until its setter has been called.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mChildViewListener;

  @Bindable
  protected FilesResource mItem;

  /**
   * Views are passed in declaration order. Several are TextViews, so a swap would compile and bind
   * the wrong view.
   */
  protected ItemShareShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgFile, ImageView imgSelected, TextView tvFileName,
      TextView tvFilePermission, TextView tvTimeAndSize, TextView tvUpdateFilePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.imgSelected = imgSelected;
    this.tvFileName = tvFileName;
    this.tvFilePermission = tvFilePermission;
    this.tvTimeAndSize = tvTimeAndSize;
    this.tvUpdateFilePermission = tvUpdateFilePermission;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setChildViewListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childViewListener);

  @Nullable
  public BaseRecyclerViewModel.OnItemChildClickListener getChildViewListener() {
    return mChildViewListener;
  }

  /**
   * Null is accepted, so a row can be bound with no file.
   */
  public abstract void setItem(@Nullable FilesResource item);

  @Nullable
  public FilesResource getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the item_share_share layout id, and the result is typed as this binding.
    return ViewDataBinding.<ItemShareShareBinding>inflateInternal(inflater, R.layout.item_share_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the caller attaches the returned view.
    return ViewDataBinding.<ItemShareShareBinding>inflateInternal(inflater, R.layout.item_share_share, null, false, component);
  }

  public static ItemShareShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShareShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_share_share, because the result is cast to this type.
    return (ItemShareShareBinding)bind(component, view, R.layout.item_share_share);
  }
}
