/*
 * Abstract binding for an HDMI check screen. It holds the status icon and texts, an action button,
 * a content group, a title bar and title views, plus a bindable HDMICheckViewModel field that a
 * subclass sets and reads during binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.HDMICheckViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class HdmiCheckBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView title;

  // variables
  @Bindable
  public HDMICheckViewModel mViewModel;


  /**
   * Subclasses must pass views in this parameter order, which differs from the field order; for
   * example, title is the eighth view argument and comes after hintText and another text view.
   */
  public HdmiCheckBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final  Group contentGroup,
      final  Button actionButton, final  TextView statusText,
      final  ImageView statusIcon,
      final  TitleBar titleBar,
      final  TextView hintText, final  TextView detailText,
      final  TextView title, final  TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.title = title;
  }
}
