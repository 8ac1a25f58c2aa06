/*
 * Abstract binding for a dialog layout that holds title, subtitle, content, message and extra
 * texts, an icon, two dividers and cancel, sure and confirm buttons as final view fields, each
 * assigned once in the constructor. The @Bindable mViewModel holds the current model, and
 * setViewModel is left to a subclass.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class BgLoadingSureCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public BgLoadingSureCancelDialogViewModel mViewModel;

  /**
   * Arguments are matched by position. The three Buttons share a type, and so do the five
   * TextViews, so a swapped pair among them still compiles.
   */
  public BgLoadingSureCancelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvSubtitle,
      Button btnCancel, View lineView, Button btnSure, ImageView ivIcon, TextView tvMessage,
      Button btnConfirm, TextView tvExtra, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.btnConfirm = btnConfirm;
    this.tvExtra = tvExtra;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setViewModel(@Nullable BgLoadingSureCancelDialogViewModel viewModel);
}
