package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import com.lorvito.library.widget.AutoAnimImageView;

/**
 * The loading / empty / retry block (layout/view_loading_empty_retry.xml) under the field names of
 * the app-level screens; the same views as the library binding, which it extends, so either type
 * reads the one binding the mapper makes.
 */
public abstract class BgLoadingDialogBinding extends ViewLoadingEmptyRetryBinding {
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

  /**
   * Arguments are matched by position. loadingImg is kept in the library binding's loadingImg field. tvTips and
   * tvTipsHint share a type, so swapping them still compiles.
   */
  public BgLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvTips, AutoAnimImageView loadingImg, TextView tvTipsHint,
      ConstraintLayout layoutRetry, ConstraintLayout layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount, ivLoading, tvTips, loadingImg, tvTipsHint,
        layoutRetry, layoutLoading);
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
