/*
 * Declares the views and bindable variables of a share-details list row: an image view and three
 * text views for file name, size and time, plus the file item, a view model and an item click
 * listener. A subclass implements the setters. The static inflate and bind methods build the row
 * from the item_home_share_details layout, using DataBindingUtil's default component unless one is
 * passed.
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
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeShareDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once, by the subclass constructor, from the mapped layout
   * views.
   */
  @NonNull
  public final SimpleDraweeView ivShareDetails;

  @NonNull
  public final TextView tvShareDetailsFileName;

  @NonNull
  public final TextView tvShareDetailsFileSize;

  @NonNull
  public final TextView tvShareDetailsFileTime;

  /**
   * The getters return these fields directly; only the subclass setters assign them.
   */
  @Bindable
  protected GetShareDetailResp.FileBean mItem;

  @Bindable
  protected ShareDetailsViewModel mViewModel;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable variables the subclass registers for change
   * events.
   */
  protected ItemHomeShareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SimpleDraweeView ivShareDetails, TextView tvShareDetailsFileName, TextView tvShareDetailsFileSize,
                                        TextView tvShareDetailsFileTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareDetails = ivShareDetails;
    this.tvShareDetailsFileName = tvShareDetailsFileName;
    this.tvShareDetailsFileSize = tvShareDetailsFileSize;
    this.tvShareDetailsFileTime = tvShareDetailsFileTime;
  }

  public abstract void setItem(@Nullable GetShareDetailResp.FileBean Item);

  @Nullable
  public GetShareDetailResp.FileBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ShareDetailsViewModel ViewModel);

  @Nullable
  public ShareDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(
      @Nullable BaseRecyclerViewModel.OnItemClickListener Listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the overloads that take a component are marked deprecated; the others pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeShareDetailsBinding>inflateInternal(inflater, R.layout.item_home_share_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    return ViewDataBinding.<ItemHomeShareDetailsBinding>inflateInternal(inflater, R.layout.item_home_share_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * item_home_share_details.
   */
  public static ItemHomeShareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeShareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeShareDetailsBinding)bind(component, view, R.layout.item_home_share_details);
  }
}
