/*
 * Typed handle to the views of the fragment_share layout and to its ShareViewModel variable. The
 * constructor receives every view found in the layout, plus two nested bindings for included
 * layouts: the title bar and the unbind-device panel. It registers both nested bindings as
 * contained bindings. All the static inflate and bind overloads end in the data binding library,
 * either in inflateInternal with the fragment_share layout id or in bind on an existing view. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.share.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewUnbindDeviceBinding;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, and is set once in the constructor from the views of
   * the inflated layout.
   */
  @NonNull
  public final LinearLayout fileRootLl;

  @NonNull
  public final LinearLayout llShareOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchTxt;

  /**
   * This is the binding of an included layout rather than a view, so the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewShareTitlebarBinding shareHomeTitleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDownloadToPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSaveToCloudDisk;

  @NonNull
  public final TextView tvShareOperateAudio;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ViewUnbindDeviceBinding unbindDeviceLayout;

  /**
   * Backing field for the view model. setViewModel is left to a subclass, and getViewModel returns
   * this field, which is null until a value is stored.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileRootLl, LinearLayout llShareOperate, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView searchTxt, ViewShareTitlebarBinding shareHomeTitleBar,
      TextView tvDelete, TextView tvDocument, TextView tvDownloadToPhone, TextView tvPhoto,
      TextView tvSaveToCloudDisk, TextView tvShareOperateAudio, TextView tvVideo,
      ViewUnbindDeviceBinding unbindDeviceLayout) {
    // The superclass must be set up first. _localFieldCount is the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fileRootLl = fileRootLl;
    this.llShareOperate = llShareOperate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchTxt = searchTxt;
    this.shareHomeTitleBar = shareHomeTitleBar;
    // Registering the included binding marks it as contained in this one, so its pending rebinds
    // run as part of this binding's rebinds.
    setContainedBinding(this.shareHomeTitleBar);
    this.tvDelete = tvDelete;
    this.tvDocument = tvDocument;
    this.tvDownloadToPhone = tvDownloadToPhone;
    this.tvPhoto = tvPhoto;
    this.tvSaveToCloudDisk = tvSaveToCloudDisk;
    this.tvShareOperateAudio = tvShareOperateAudio;
    this.tvVideo = tvVideo;
    this.unbindDeviceLayout = unbindDeviceLayout;
    setContainedBinding(this.unbindDeviceLayout);
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated root is added to
    // root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    // view must be the root of a fragment_share layout. The result is cast from the library's bind
    // for that layout id.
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
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
