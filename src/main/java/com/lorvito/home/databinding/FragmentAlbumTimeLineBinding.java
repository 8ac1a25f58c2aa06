/*
 * Declares the view fields and the view model of the album time-line layout's binding, which the
 * generated subclass fills in through this constructor and keeps bound. The share window and the
 * loading/empty/retry views are included bindings, each registered as contained in this one.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

/**
 * Binding base of the album time-line page (FragmentAlbumTimeLineBindingImpl): the bottom share window
 * and the loading/empty/retry view are included layouts; the view model is the only variable.
 */
public abstract class FragmentAlbumTimeLineBinding extends ViewDataBinding {

  @NonNull
  public final ViewShareFileBottomWindowBinding bottomWindow;

  @NonNull
  public final ImageView ivTimeLineSlider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry;

  /**
   * Written by the subclass's setViewModel. getViewModel only returns it, so it is null until a
   * view model is set.
   */
  @Bindable
  protected AlbumTimeLineViewModel mViewModel;

  protected FragmentAlbumTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewShareFileBottomWindowBinding bottomWindow, ImageView ivTimeLineSlider,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWindow = bottomWindow;
    // Registering each include as contained routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.bottomWindow);
    this.ivTimeLineSlider = ivTimeLineSlider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewLoadingEmptyRetry = viewLoadingEmptyRetry;
    setContainedBinding(this.viewLoadingEmptyRetry);
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AlbumTimeLineViewModel viewModel);

  @Nullable
  public AlbumTimeLineViewModel getViewModel() {
    return mViewModel;
  }
}
