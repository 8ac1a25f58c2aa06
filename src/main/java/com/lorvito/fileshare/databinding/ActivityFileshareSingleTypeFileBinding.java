/*
 * Holds typed references to the views of the single-type file screen and to the view model bound
 * to it. It also offers factory methods that either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call the data binding framework with the layout
 * resource. The constructor stores each view and registers the two included layouts' bindings as
 * children, so they are refreshed together with this one. A concrete subclass must supply
 * setViewModel.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

/**
 * Abstract, so callers get instances only through inflate or bind, which obtain the concrete
 * binding from the data binding framework.
 */
public abstract class ActivityFileshareSingleTypeFileBinding extends ViewDataBinding {
  @NonNull
  public final ViewShareFileBottomWindowBinding bottomViewAction;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final ViewFileshareDocumentVideoAudioTitlebarBinding titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownloadToPhone;

  @NonNull
  public final TextView tvSaveToCloudDisk;

  @Bindable
  protected SingleTypeFileViewModel mViewModel;

  protected ActivityFileshareSingleTypeFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewShareFileBottomWindowBinding bottomViewAction,
      HorizontalScrollView horizontalView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView searchTxt,
      ViewFileshareDocumentVideoAudioTitlebarBinding titleBar, TextView tvDelete,
      TextView tvDownloadToPhone, TextView tvSaveToCloudDisk) {
    // The local field count tells the base class how many observable fields this binding tracks
    // for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewAction = bottomViewAction;
    // Makes the included bottom action bar's binding a child of this one, so pending bindings
    // executed here also reach it.
    setContainedBinding(this.bottomViewAction);
    this.horizontalView = horizontalView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchTxt = searchTxt;
    this.titleBar = titleBar;
    // The title bar is an included layout too, so it is registered the same way as the bottom
    // action bar.
    setContainedBinding(this.titleBar);
    this.tvDelete = tvDelete;
    this.tvDownloadToPhone = tvDownloadToPhone;
    this.tvSaveToCloudDisk = tvSaveToCloudDisk;
  }

  public abstract void setViewModel(@Nullable SingleTypeFileViewModel viewModel);

  @Nullable
  public SingleTypeFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileshareSingleTypeFileBinding>inflateInternal(inflater, R.layout.activity_fileshare_single_type_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileshareSingleTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view detached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityFileshareSingleTypeFileBinding>inflateInternal(inflater, R.layout.activity_fileshare_single_type_file, null, false, component);
  }

  public static ActivityFileshareSingleTypeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileshareSingleTypeFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the framework returns
    // this binding type for that layout resource.
    return (ActivityFileshareSingleTypeFileBinding)bind(component, view, R.layout.activity_fileshare_single_type_file);
  }
}
