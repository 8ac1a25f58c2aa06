/*
 * Abstract binding for a switch setting row: left, right and arrow icons, a title and a subtitle,
 * a divider, a SwitchButton and a ConstraintLayout, each a final field set once by the
 * constructor. It declares no variables or setters, so callers fill the row through these fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.SwitchButton;

public abstract class SwitchSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position. ivLeft, ivArrow and ivRight share ImageView, and tvTitle
   * and tvSubtitle share TextView, so a swap among them compiles.
   */
  public SwitchSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivArrow, View divider, ConstraintLayout layoutRoot,
      SwitchButton switchButton, TextView tvTitle, ImageView ivRight, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivArrow = ivArrow;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
    this.ivRight = ivRight;
    this.tvSubtitle = tvSubtitle;
  }
}
