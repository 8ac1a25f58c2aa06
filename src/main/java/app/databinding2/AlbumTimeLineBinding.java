/*
 * Holds typed references to the views of an album timeline screen built with Android data binding.
 * These are a toolbar and a footer that come from included layouts, an empty-state image, a list
 * and a pull-to-refresh container, plus the screen's view model. The constructor receives the
 * views and keeps them in final fields.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.databinding.BottomWindowBinding;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public abstract class AlbumTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final BottomWindowBinding toolbarBinding;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewLoadingEmptyRetryBinding footerBinding;

  @Bindable
  public AlbumTimeLineViewModel mViewModel;

  public AlbumTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomWindowBinding toolbarBinding, ImageView emptyImage, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ViewLoadingEmptyRetryBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the container of the included toolbar binding, so the toolbar's pending
    // rebinds run through this one.
    setContainedBinding(this.toolbarBinding);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
  }
}
