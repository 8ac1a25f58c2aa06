/*
 * Gives typed access to the views of the activity_home_album_backup layout and to its
 * AlbumBackupViewModel. It holds ten fixed views: four SettingView rows, four count text views, a
 * CircleProgressBar and a TitleBar. The model is kept in the bindable mViewModel field. Every
 * static inflate and bind overload ends at that one layout id. Overloads without a component
 * argument delegate with DataBindingUtil's default component.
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
import com.lorvito.home.viewmodel.AlbumBackupViewModel;
import com.lorvito.library.widget.CircleProgressBar;
import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityHomeAlbumBackupBinding extends ViewDataBinding {

  @NonNull
  public final SettingView autoBackSv;

  @NonNull
  public final SettingView autoBackUnwifiSv;

  @NonNull
  public final TextView localHasBackupNumTitle;

  @NonNull
  public final TextView localHasBackupNumTxt;

  @NonNull
  public final TextView localNotBackupNumTitle;

  @NonNull
  public final TextView localNotBackupNumTxt;

  @NonNull
  public final CircleProgressBar notBackupPhotosCpb;

  @NonNull
  public final SettingView photoPathSv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingView videoPathSv;

  /**
   * Written only by a concrete subclass's setViewModel. getViewModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected AlbumBackupViewModel mViewModel;

  /**
   * All ten views arrive already found in the inflated layout and stay fixed for the binding's
   * lifetime. _localFieldCount is handed unchanged to ViewDataBinding as the number of observable
   * slots to track.
   */
  protected ActivityHomeAlbumBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingView autoBackSv, SettingView autoBackUnwifiSv,
      TextView localHasBackupNumTitle, TextView localHasBackupNumTxt,
      TextView localNotBackupNumTitle, TextView localNotBackupNumTxt,
      CircleProgressBar notBackupPhotosCpb, SettingView photoPathSv, TitleBar titleBar,
      SettingView videoPathSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoBackSv = autoBackSv;
    this.autoBackUnwifiSv = autoBackUnwifiSv;
    this.localHasBackupNumTitle = localHasBackupNumTitle;
    this.localHasBackupNumTxt = localHasBackupNumTxt;
    this.localNotBackupNumTitle = localNotBackupNumTitle;
    this.localNotBackupNumTxt = localNotBackupNumTxt;
    this.notBackupPhotosCpb = notBackupPhotosCpb;
    this.photoPathSv = photoPathSv;
    this.titleBar = titleBar;
    this.videoPathSv = videoPathSv;
  }

  public abstract void setViewModel(@Nullable AlbumBackupViewModel viewModel);

  @Nullable
  public AlbumBackupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated four-argument one share a
    // single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params, following LayoutInflater rules.
    return ViewDataBinding.<ActivityHomeAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_home_album_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeAlbumBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAlbumBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<ActivityHomeAlbumBackupBinding>inflateInternal(inflater, R.layout.activity_home_album_backup, null, false, component);
  }

  public static ActivityHomeAlbumBackupBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers that never set a component reach the same
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeAlbumBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_home_album_backup, because bind picks
    // the binding class by that layout id.
    return (ActivityHomeAlbumBackupBinding)bind(component, view, R.layout.activity_home_album_backup);
  }
}
