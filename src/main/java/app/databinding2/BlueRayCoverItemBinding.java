/*
 * Abstract data-binding base for a cover item layout. It passes the binding component, root view
 * and observable-slot count to ViewDataBinding, keeps six of the given views in final fields, and
 * holds a bindable BlueRayCoverViewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayCoverViewModel;
import com.lorvito.home.widget.HomeCoverTagView;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BlueRayCoverItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView sizeText;
  @NonNull
  public final SimpleDraweeView coverImage;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final HomeCoverTagView tagView;
  @NonNull
  public final TitleBar titleBar;
  @Bindable
  public BlueRayCoverViewModel viewModel;

  public BlueRayCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView ivEdit, TextView sizeText, ImageView clContent,
      SimpleDraweeView coverImage, TextView timeText, TextView tvSelectedBackup,
      HomeCoverTagView tagView, TitleBar titleBar) {
    // The superclass call must come first, so the view fields are assigned only after the root and
    // the slot count are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.tagView = tagView;
    this.titleBar = titleBar;
  }
}
