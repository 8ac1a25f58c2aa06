/*
 * Binds an SMS backup screen. The screen has a content area of text views and an icon for status,
 * count, time, size, name and path, plus backup and cancel buttons, an option radio group and an
 * automatic-backup switch. It also holds a title bar, an empty-state image and an included
 * loading/empty/retry layout. The layout reads its data from the @Bindable SmsBackupViewModel
 * field. The constructor stores the views as final fields and ends by registering the included
 * binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SmsBackupViewModel;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.library.widget.TitleBar;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public abstract class SmsBackupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final Button backupButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SwitchButton autoSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView emptyImage;

  /**
   * This is the binding of an included layout, not a plain view; its own views are reached through
   * it, for example includedBinding.getRoot().
   */
  @NonNull
  public final ViewLoadingEmptyRetryBinding includedBinding;

  @Bindable
  public SmsBackupViewModel mViewModel;

  public SmsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView arrowImage, TextView titleText, TextView contentText,
      ImageView backIcon, TextView summaryText, TextView statusText, ImageView iconImage,
      ProgressBar progressBar, TextView countText, TextView timeText, TextView sizeText,
      TextView nameText, ProgressBar downloadList, TextView pathText, Button backupButton,
      TextView hintText, RadioButton optionTipText, ConstraintLayout footerLayout, TextView tipText,
      TextView messageText, RadioGroup optionGroup, ConstraintLayout bottomLayout,
      Button cancelButton, SwitchButton autoSwitch, TitleBar titleBar, TextView byteText,
      RadioButton commonButton, ImageView emptyImage, ViewLoadingEmptyRetryBinding includedBinding) {
    // Java requires this call first; the base class keeps the root and prepares tracking for the
    // given number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.summaryText = summaryText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.timeText = timeText;
    this.sizeText = sizeText;
    this.nameText = nameText;
    this.pathText = pathText;
    this.backupButton = backupButton;
    this.hintText = hintText;
    this.tipText = tipText;
    this.messageText = messageText;
    this.optionGroup = optionGroup;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.autoSwitch = autoSwitch;
    this.titleBar = titleBar;
    this.emptyImage = emptyImage;
    this.includedBinding = includedBinding;
    // Has to run after includedBinding is assigned, because it reads that field. It makes this
    // binding the container of the included one, so the included layout's rebinds are scheduled
    // through this one.
    setContainedBinding(this.includedBinding);
  }
}
