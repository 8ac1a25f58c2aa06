/*
 * Describes the item_add_watermark row layout as a data binding. It exposes the row's check box,
 * image view and text view as final fields. It holds five bindable variables: a PhotoClassifyBean
 * item, a User, an AddWatermarkViewModel, a row click listener and a child click listener. Each
 * variable has a getter here and an abstract setter that the subclass implements, and the subclass
 * decides which setters trigger a rebind. The static inflate and bind factories pass the
 * item_add_watermark layout id to ViewDataBinding, using the default binding component unless one
 * is given.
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

import com.lorvito.database.model.User;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemAddWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlbumPersonSelect;

  @NonNull
  public final SimpleDraweeView ivAlbumPerson;

  @NonNull
  public final TextView tvPhotoNotBelowPerson;

  /**
   * The row's data. The subclass reads its check flag, photo URL and watermark name when it binds
   * the views.
   */
  @Bindable
  protected PhotoClassifyBean mItem;

  @Bindable
  protected User mUser;

  @Bindable
  protected AddWatermarkViewModel mViewModel;

  /**
   * Both listener fields are written by the subclass setters. The getters return the last value
   * set, or null before any is set.
   */
  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  @Bindable
  protected BaseRecyclerViewModel.OnItemChildClickListener mCheckChange;

  protected ItemAddWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAlbumPersonSelect, SimpleDraweeView ivAlbumPerson, TextView tvPhotoNotBelowPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlbumPersonSelect = cbAlbumPersonSelect;
    this.ivAlbumPerson = ivAlbumPerson;
    this.tvPhotoNotBelowPerson = tvPhotoNotBelowPerson;
  }

  /**
   * The setter is abstract; the subclass writes mItem and decides whether to schedule a rebind.
   */
  public abstract void setItem(@Nullable PhotoClassifyBean item);

  @Nullable
  public PhotoClassifyBean getItem() {
    return mItem;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable AddWatermarkViewModel viewModel);

  @Nullable
  public AddWatermarkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setCheckChange(@Nullable BaseRecyclerViewModel.OnItemChildClickListener CheckChange);

  @Nullable
  public BaseRecyclerViewModel.OnItemChildClickListener getCheckChange() {
    return mCheckChange;
  }

  @NonNull
  public static ItemAddWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which lets the deprecated overload stay the single
    // point that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddWatermarkBinding>inflateInternal(inflater, R.layout.item_add_watermark, root, attachToRoot, component);
  }
  @NonNull
  public static ItemAddWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemAddWatermarkBinding>inflateInternal(inflater, R.layout.item_add_watermark, null, false, component);
  }
  public static ItemAddWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAddWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_add_watermark, the layout id passed to bind.
    return (ItemAddWatermarkBinding)bind(component, view, R.layout.item_add_watermark);
  }
}
