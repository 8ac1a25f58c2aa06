/*
 * Declares the data-binding base for the hard format screen. It keeps the view model and seven
 * views that HardFormatBinding2 reads, and its constructor receives further views that it does not
 * keep. HardFormatBinding2 builds every view from its bindings array and sets mViewModel through
 * setViewModel.
 */
package com.lorvito.basebusinesslogic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;
import com.lorvito.library.widget.HighlightTextView;
import com.lorvito.library.widget.LoadingProgressView;

public abstract class HardFormatBinding extends ViewDataBinding {
  /**
   * Set this through HardFormatBinding2.setViewModel; a direct assignment skips the watch
   * registration and the rebind request.
   */
  @Bindable
  public HardFormatViewModel mViewModel;

  /**
   * In HardFormatBinding2, titleLayout shows for loading state 2, contentLayout for state 1 and
   * footerLayout for state 0.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HighlightTextView leftTextView;

  @NonNull
  public final HighlightTextView rightTextView;

  /**
   * leftButton calls onHardFormatClick and rightButton calls onShutDownClick, through listener ids
   * 3 and 4 in HardFormatBinding2.
   */
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  public HardFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, ConstraintLayout titleLayout, TextView descriptionText,
      ConstraintLayout contentLayout, LoadingProgressView loadingView, TextView hintText,
      TextView errorText, HighlightTextView leftTextView, HighlightTextView rightTextView,
      Button leftButton, Button rightButton, ConstraintLayout footerLayout, TextView contentText,
      TextView titleText, ImageView imgLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only these seven views are stored as fields. The other constructor arguments, such as
    // closeImg, descriptionText, loadingView, hintText, errorText, contentText, titleText and
    // imgLeft, are not kept.
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.footerLayout = footerLayout;
  }
}
