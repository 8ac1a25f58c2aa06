/*
 * Keeps final references to the views of a screen for editing an item's info: save button, cover
 * image and its area, title, subtitle, description, a tag view and a title bar. It also holds a
 * bindable view model. The views arrive through the constructor in the order of the layout and are
 * stored once in final fields. No included layouts appear here, so nothing is registered with
 * setContainedBinding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;
import com.lorvito.home.widget.HomeCoverTagView;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BlueRayEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final HomeCoverTagView tagView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public BlueRayEditInfoViewModel mViewModel;

  public BlueRayEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ImageView arrowImage, ConstraintLayout coverLayout, View view,
      ImageView arrow, ConstraintLayout infoLayout, TextView coverText, TextView titleText,
      SimpleDraweeView coverImage, ImageView hintImage, ConstraintLayout tagLayout, View view2,
      TextView hintText, TextView subtitleText, ImageView tagArrow, ConstraintLayout footerLayout,
      View view3, TextView tagText, TextView descriptionText, HomeCoverTagView tagView,
      TitleBar titleBar) {
    // Java requires the superclass constructor to run first. It receives the root view and the
    // number of locally observed fields, which the base class uses to track that many observable
    // values.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.coverLayout = coverLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.tagLayout = tagLayout;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.descriptionText = descriptionText;
    this.tagView = tagView;
    this.titleBar = titleBar;
  }
}
