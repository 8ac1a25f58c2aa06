/*
 * Abstract binding for a page layout with a back icon, a title, a right-side text, a ViewPager and
 * a ConstraintLayout, all final fields set once by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are matched by position; tvTitle and tvRight are both TextViews, so swapping them
   * compiles.
   */
  public ViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivBack, ConstraintLayout layoutRoot, TextView tvRight,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }
}
