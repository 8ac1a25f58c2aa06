/*
 * Exposes typed references to the nine views of the document, video and audio title bar layout and
 * holds the SingleTypeFileViewModel they are bound to. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, while bind attaches to a view that already holds
 * that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. mViewModel is written by the
 * subclass's setViewModel, and getViewModel only reads it back, so it returns null until a model
 * has been set.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public abstract class ViewFileshareDocumentVideoAudioTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNotShowSelectedView;

  @NonNull
  public final Group groupShowSelectedView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareTitleAddUpload;

  @NonNull
  public final ImageView ivShareTitleMenu;

  @NonNull
  public final ImageView ivShareTitleUploadDownList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitleCenter;

  @Bindable
  protected SingleTypeFileViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount tells the base class
   * how many observable slots the subclass will register.
   */
  protected ViewFileshareDocumentVideoAudioTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupNotShowSelectedView, Group groupShowSelectedView,
      ImageView ivBack, ImageView ivShareTitleAddUpload, ImageView ivShareTitleMenu,
      ImageView ivShareTitleUploadDownList, TextView tvCancel, TextView tvSelectAll,
      TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNotShowSelectedView = groupNotShowSelectedView;
    this.groupShowSelectedView = groupShowSelectedView;
    this.ivBack = ivBack;
    this.ivShareTitleAddUpload = ivShareTitleAddUpload;
    this.ivShareTitleMenu = ivShareTitleMenu;
    this.ivShareTitleUploadDownList = ivShareTitleUploadDownList;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Abstract so that the subclass can also register for the model's change notifications and
   * schedule a rebind, besides storing the model.
   */
  public abstract void setViewModel(@Nullable SingleTypeFileViewModel viewModel);

  @Nullable
  public SingleTypeFileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout is added to root only when attachToRoot is true; otherwise root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ViewFileshareDocumentVideoAudioTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFileshareDocumentVideoAudioTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFileshareDocumentVideoAudioTitlebarBinding>inflateInternal(inflater, R.layout.view_fileshare_document_video_audio_titlebar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewFileshareDocumentVideoAudioTitlebarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFileshareDocumentVideoAudioTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFileshareDocumentVideoAudioTitlebarBinding>inflateInternal(inflater, R.layout.view_fileshare_document_video_audio_titlebar, null, false, component);
  }

  /**
   * For a view already inflated from view_fileshare_document_video_audio_titlebar; the cast
   * assumes the base class returns a binding of this type.
   */
  public static ViewFileshareDocumentVideoAudioTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFileshareDocumentVideoAudioTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFileshareDocumentVideoAudioTitlebarBinding)bind(component, view, R.layout.view_fileshare_document_video_audio_titlebar);
  }
}
