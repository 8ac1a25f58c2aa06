/*
 * Declares the views and bindable variables of a site photo classification row: an image view and
 * a site-name text view, plus an AddressPicBean item, a view model and an item click listener. A
 * subclass implements the setters. The static inflate and bind methods create the binding from the
 * item_home_site_photo_classify layout, using DataBindingUtil's default component unless one is
 * supplied.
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
import com.lorvito.home.viewmodel.SitePhotoClassifyViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemHomeSitePhotoClassifyBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once, by the subclass constructor, from the mapped layout
   * views.
   */
  @NonNull
  public final SimpleDraweeView ivAlbumSite;

  @NonNull
  public final TextView tvAlbumSiteName;

  /**
   * The getters return these fields directly, while the setters that assign them are left to the
   * subclass.
   */
  @Bindable
  protected SearchOrSmartClassifyResp.AddressPicBean mItem;

  @Bindable
  protected SitePhotoClassifyViewModel mViewModel;

  @Bindable
  protected BaseRecyclerViewModel.OnItemClickListener mListener;

  /**
   * _localFieldCount is how many observable variables the subclass registers for change events.
   */
  protected ItemHomeSitePhotoClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivAlbumSite, TextView tvAlbumSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumSite = ivAlbumSite;
    this.tvAlbumSiteName = tvAlbumSiteName;
  }

  public abstract void setItem(@Nullable SearchOrSmartClassifyResp.AddressPicBean Item);

  @Nullable
  public SearchOrSmartClassifyResp.AddressPicBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable SitePhotoClassifyViewModel ViewModel);

  @Nullable
  public SitePhotoClassifyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(
      @Nullable BaseRecyclerViewModel.OnItemClickListener Listener);

  @Nullable
  public BaseRecyclerViewModel.OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * The row is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemHomeSitePhotoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated; the others pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSitePhotoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSitePhotoClassifyBinding>inflateInternal(inflater, R.layout.item_home_site_photo_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemHomeSitePhotoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSitePhotoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSitePhotoClassifyBinding>inflateInternal(inflater, R.layout.item_home_site_photo_classify, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes it was built from
   * item_home_site_photo_classify.
   */
  public static ItemHomeSitePhotoClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSitePhotoClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeSitePhotoClassifyBinding)bind(component, view, R.layout.item_home_site_photo_classify);
  }
}
