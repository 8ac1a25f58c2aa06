/*
 * Abstract binding for the item_home_my_share_accept row, holding a CheckBox, a SimpleDraweeView
 * and three TextViews. It also carries four bindable variables: a MyShareInfo item, a
 * MyShareAcceptViewModel, an item-click listener and a child-click listener. Getters return the
 * protected fields, and the matching setters are abstract, so a subclass decides how setting a
 * value updates the views. The static inflate and bind overloads create or attach the binding for
 * this layout, and the ones without a component forward DataBindingUtil's default component.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeMyShareAcceptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMyShare;

  @NonNull
  public final SimpleDraweeView ivMyShare;

  @NonNull
  public final TextView tvMyShareFileInDate;

  @NonNull
  public final TextView tvMyShareFileName;

  @NonNull
  public final TextView tvMyShareFileTime;

  @Bindable
  protected MyShareInfo mItem;

  @Bindable
  protected MyShareAcceptViewModel mViewModel;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * Named mCheckChange but typed as the child-click listener from BaseRecyclerViewModel.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mCheckChange;

  /**
   * Only the five views are set here; the bindable fields stay null until their setters run.
   */
  protected ItemHomeMyShareAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMyShare, SimpleDraweeView ivMyShare, TextView tvMyShareFileInDate,
      TextView tvMyShareFileName, TextView tvMyShareFileTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMyShare = cbMyShare;
    this.ivMyShare = ivMyShare;
    this.tvMyShareFileInDate = tvMyShareFileInDate;
    this.tvMyShareFileName = tvMyShareFileName;
    this.tvMyShareFileTime = tvMyShareFileTime;
  }

  /**
   * Abstract setter for the row's data, which the layout implementation overrides.
   */
  public abstract void setItem(@Nullable MyShareInfo item);

  @Nullable
  public MyShareInfo getItem() {
    // Returns the field as last stored, or null before setItem has set it.
    return mItem;
  }

  public abstract void setViewModel(@Nullable MyShareAcceptViewModel viewModel);

  @Nullable
  public MyShareAcceptViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract setter for the child-click callback stored in mCheckChange.
   */
  public abstract void setCheckChange(@Nullable BaseRecyclerViewModel.OnItemChildClickListener checkChange);

  @Nullable
  public BaseRecyclerViewModel.OnItemChildClickListener getCheckChange() {
    return mCheckChange;
  }

  @NonNull
  public static ItemHomeMyShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMyShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_home_my_share_accept drives both the inflation and the binding type that
    // inflateInternal returns.
    return ViewDataBinding.<ItemHomeMyShareAcceptBinding>inflateInternal(inflater, R.layout.item_home_my_share_accept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMyShareAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMyShareAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached for the caller to add.
    return ViewDataBinding.<ItemHomeMyShareAcceptBinding>inflateInternal(inflater, R.layout.item_home_my_share_accept, null, false, component);
  }

  public static ItemHomeMyShareAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMyShareAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_my_share_accept for this cast to succeed.
    return (ItemHomeMyShareAcceptBinding)bind(component, view, R.layout.item_home_my_share_accept);
  }
}
