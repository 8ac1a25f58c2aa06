/*
 * Gives the user-page fragment typed access to the views of the fragment_user_mine layout and
 * holds the MineViewModel bound to it. It builds a binding either by inflating that layout or by
 * attaching to a view already inflated from it. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin hands
 * R.layout.fragment_user_mine to ViewDataBinding. The view fields are final and set once by the
 * constructor. mViewModel is written by whichever subclass implements setViewModel, and
 * getViewModel only reads it back.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.MineViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentUserMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once from the matching constructor argument, so callers
   * can cache the references for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clTransmissionEncryption;

  @NonNull
  public final ConstraintLayout deviceInfoLayout;

  @NonNull
  public final View deviceLine;

  @NonNull
  public final TextView deviceManagerTxt;

  @NonNull
  public final TextView deviceNameTxt;

  @NonNull
  public final ProgressBar deviceSpaceUsedPb;

  @NonNull
  public final TextView deviceSpaceUsedTxt;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ImageView icTransmissionEncryption;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final SwitchButton sbTransmissionEncryption;

  @NonNull
  public final SettingView svAbout;

  @NonNull
  public final SettingView svCacheClean;

  @NonNull
  public final SettingView svHelpFeedback;

  @NonNull
  public final SettingView svUpDownLoadNoWifi;

  @NonNull
  public final TextView titleTipsTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvAdminTag;

  @NonNull
  public final TextView tvFileDuplicateRemoval;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOfflineDownload;

  @NonNull
  public final TextView tvRecycleBin;

  @NonNull
  public final TextView tvSecurityManager;

  @NonNull
  public final TextView tvUnbindDevice;

  @NonNull
  public final TextView tvUserManager;

  @NonNull
  public final View viewUserInfo;

  /**
   * This is the only mutable state here. It stays null until a subclass's setViewModel stores a
   * model, so getViewModel can return null before that.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Views arrive in one fixed positional order that a subclass must follow, because a swapped
   * argument of the same type would silently point a field at the wrong view. _localFieldCount
   * goes to the base class as the number of observable slots.
   */
  protected FragmentUserMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTransmissionEncryption, ConstraintLayout deviceInfoLayout, View deviceLine,
      TextView deviceManagerTxt, TextView deviceNameTxt, ProgressBar deviceSpaceUsedPb,
      TextView deviceSpaceUsedTxt, FrameLayout flTag, ImageView icHelp,
      ImageView icTransmissionEncryption, SimpleDraweeView imgHead, Button logoutBtn,
      SwitchButton sbTransmissionEncryption, SettingView svAbout, SettingView svCacheClean,
      SettingView svHelpFeedback, SettingView svUpDownLoadNoWifi, TextView titleTipsTxt,
      TextView titleTxt, TextView tvAdminTag, TextView tvFileDuplicateRemoval, TextView tvNickName,
      TextView tvOfflineDownload, TextView tvRecycleBin, TextView tvSecurityManager,
      TextView tvUnbindDevice, TextView tvUserManager, View viewUserInfo) {
    // The base constructor runs first with the binding component, root view and slot count, and
    // only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransmissionEncryption = clTransmissionEncryption;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceLine = deviceLine;
    this.deviceManagerTxt = deviceManagerTxt;
    this.deviceNameTxt = deviceNameTxt;
    this.deviceSpaceUsedPb = deviceSpaceUsedPb;
    this.deviceSpaceUsedTxt = deviceSpaceUsedTxt;
    this.flTag = flTag;
    this.icHelp = icHelp;
    this.icTransmissionEncryption = icTransmissionEncryption;
    this.imgHead = imgHead;
    this.logoutBtn = logoutBtn;
    this.sbTransmissionEncryption = sbTransmissionEncryption;
    this.svAbout = svAbout;
    this.svCacheClean = svCacheClean;
    this.svHelpFeedback = svHelpFeedback;
    this.svUpDownLoadNoWifi = svUpDownLoadNoWifi;
    this.titleTipsTxt = titleTipsTxt;
    this.titleTxt = titleTxt;
    this.tvAdminTag = tvAdminTag;
    this.tvFileDuplicateRemoval = tvFileDuplicateRemoval;
    this.tvNickName = tvNickName;
    this.tvOfflineDownload = tvOfflineDownload;
    this.tvRecycleBin = tvRecycleBin;
    this.tvSecurityManager = tvSecurityManager;
    this.tvUnbindDevice = tvUnbindDevice;
    this.tvUserManager = tvUserManager;
    this.viewUserInfo = viewUserInfo;
  }

  /**
   * A subclass implements this to store the model in mViewModel and schedule a rebind. Passing
   * null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated layout to root, and
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent version below, so changing the layout id
    // means changing both places.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is unattached and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_mine, null, false, component);
  }

  /**
   * Use this when the view was already inflated from fragment_user_mine, for example by a fragment
   * that inflated it itself.
   */
  public static FragmentUserMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns a binding for fragment_user_mine, which
    // is why the layout id is passed.
    return (FragmentUserMineBinding)bind(component, view, R.layout.fragment_user_mine);
  }
}
