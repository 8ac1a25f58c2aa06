package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import com.lorvito.library.widget.AutoAnimImageView;

public abstract class BgLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutRetry;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsHint;

  @Bindable
  public BgLoadingDialogViewModel mViewModel;

  /**
   * Arguments are matched by position. loadingImg is accepted but not kept in a field. tvTips and
   * tvTipsHint share a type, so swapping them still compiles.
   */
  public BgLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvTips, AutoAnimImageView loadingImg, TextView tvTipsHint,
      ConstraintLayout layoutRetry, ConstraintLayout layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvTips = tvTips;
    this.tvTipsHint = tvTipsHint;
    this.layoutRetry = layoutRetry;
    this.layoutLoading = layoutLoading;
  }

  /**
   * Null is accepted. Implementations observe the given view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BgLoadingDialogViewModel viewModel);
}
