/*
 * Declares the binding type for the item_user_recycler_file row layout. It holds the five views
 * found in that layout and two bindable variables, a UserDataRecycleBean item and a click
 * listener, whose setters a subclass implements. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout
 * through ViewDataBinding and cast the result. bind does the same for a view that is already
 * inflated.
 */
package com.lorvito.user.databinding;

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
import com.lorvito.nextcloud.api.model.UserDataRecycleBean;
import com.lorvito.user.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemUserRecyclerFileBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView imgFile;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final TextView tvTimeAndSize;


  /**
   * Protected so the implementing subclass can read them in its binding pass; the getters return
   * the stored values as they are.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected UserDataRecycleBean mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located in the inflated layout.
   */
  protected ItemUserRecyclerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgFile, ImageView imgSelected, TextView tvFileName, TextView tvRemainDay,
      TextView tvTimeAndSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.imgSelected = imgSelected;
    this.tvFileName = tvFileName;
    this.tvRemainDay = tvRemainDay;
    this.tvTimeAndSize = tvTimeAndSize;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable UserDataRecycleBean item);

  @Nullable
  public UserDataRecycleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserRecyclerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRecyclerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemUserRecyclerFileBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_user_recycler_file, root,
            attachToRoot, component);
  }

  @NonNull
  public static ItemUserRecyclerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRecyclerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout params and is not
    // attached.
    return (ItemUserRecyclerFileBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_user_recycler_file, null,
            false, component);
  }

  public static ItemUserRecyclerFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRecyclerFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_recycler_file.
    return (ItemUserRecyclerFileBinding)bind(component, view, R.layout.item_user_recycler_file);
  }
}
