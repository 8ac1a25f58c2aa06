/*
 * Gives typed access to the four views of one item_search_burn_request_list row. It also holds
 * three bindable variables: an item-click listener, a child-click listener and the SearchDataResp
 * shown in the row. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding to a concrete subclass that implements the setters. Each getter returns whatever
 * was last set, or null before any set.
 */
package com.lorvito.search.databinding;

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
import com.lorvito.nextcloud.api.model.SearchDataResp;
import com.lorvito.search.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemSearchBurnRequestListBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgFile;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTimeAndSize;

  /**
   * All three variables start null and change only through the abstract setters, which the
   * subclass implements.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mChildListener;

  @Bindable
  protected SearchDataResp mItem;

  /**
   * The views are stored as passed and must arrive in the order imgFile, imgSelected, tvFileName,
   * tvTimeAndSize.
   */
  protected ItemSearchBurnRequestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imgFile, ImageView imgSelected, TextView tvFileName,
      TextView tvTimeAndSize) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setChildListener(
      @Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener);

  @Nullable
  public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
    return mChildListener;
  }

  /**
   * Null is accepted, and getItem then returns null.
   */
  public abstract void setItem(@Nullable SearchDataResp item);

  @Nullable
  public SearchDataResp getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchBurnRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; root receives the row view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBurnRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBurnRequestListBinding>inflateInternal(inflater, R.layout.item_search_burn_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBurnRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBurnRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout parameters are not resolved until the row is
    // added to a container.
    return ViewDataBinding.<ItemSearchBurnRequestListBinding>inflateInternal(inflater, R.layout.item_search_burn_request_list, null, false, component);
  }

  public static ItemSearchBurnRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBurnRequestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view that was already inflated instead of creating one, and casts the result to
    // this type.
    return (ItemSearchBurnRequestListBinding)bind(component, view, R.layout.item_search_burn_request_list);
  }
}
