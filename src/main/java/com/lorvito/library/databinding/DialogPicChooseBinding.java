/*
 * Provides a typed handle on the views of the picture-choice dialog layout. The protected
 * constructor stores the six views that a subclass finds in that layout. The static inflate and
 * bind methods build an instance through the data binding library for R.layout.dialog_pic_choose.
 * The subclass supplies setViewModel, which stores the model in mViewModel, and getViewModel
 * returns whatever was last stored, which is null before any set. Callers obtain instances from
 * inflate or bind, never from the constructor.
 */
package com.lorvito.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.PicChooseDialogViewModel;

public abstract class DialogPicChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View spaceView;

  @NonNull
  public final Button tackPhotoBtn;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected PicChooseDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from the array of mapped views.
   */
  protected DialogPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlbum, Button btnCancel, LinearLayout itemLayout, View spaceView,
      Button tackPhotoBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.itemLayout = itemLayout;
    this.spaceView = spaceView;
    this.tackPhotoBtn = tackPhotoBtn;
    this.titleTxt = titleTxt;
  }

  public abstract void setViewModel(@Nullable PicChooseDialogViewModel viewModel);

  @Nullable
  public PicChooseDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
   * to a parent itself.
   */
  @NonNull
  public static DialogPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPicChooseBinding>inflateInternal(inflater, R.layout.dialog_pic_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPicChooseBinding>inflateInternal(inflater, R.layout.dialog_pic_choose, null, false, component);
  }

  /**
   * Works only on the root of a view tree inflated from dialog_pic_choose.
   */
  public static DialogPicChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPicChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPicChooseBinding)bind(component, view, R.layout.dialog_pic_choose);
  }
}
