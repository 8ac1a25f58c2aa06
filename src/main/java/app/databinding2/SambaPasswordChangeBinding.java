/*
 * Abstract binding for a Samba password change form. It holds the new and confirm password inputs
 * with their toggle icons, a save button, a tip text and a title bar, plus a bindable
 * SambaPasswordChangeViewModel field for subclasses to bind.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;

public abstract class SambaPasswordChangeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button saveButton;
  @NonNull
  public final EditTxtWithDelete newPasswordInput;
  @NonNull
  public final EditTxtWithDelete confirmPasswordInput;
  @NonNull
  public final ImageView newPasswordToggle;
  @NonNull
  public final ImageView confirmPasswordToggle;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TitleBar titleBar;

  // variables
  @Bindable
  public SambaPasswordChangeViewModel mViewModel;


  /**
   * Subclasses must pass twelve views in this parameter order, which starts with a confirm
   * password hint text and ends with two divider views. Seven of them are kept in fields.
   */
  public SambaPasswordChangeBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final  TextView confirmPasswordHint,
      final  Button saveButton,
      final  EditTxtWithDelete newPasswordInput,
      final  EditTxtWithDelete confirmPasswordInput,
      final  ImageView newPasswordToggle,
      final  ImageView confirmPasswordToggle,
      final  TextView tipText,
      final  TitleBar titleBar,
      final  TextView newPasswordHint, final  TextView username,
      final  View divider, final  View usernameDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.newPasswordToggle = newPasswordToggle;
    this.confirmPasswordToggle = confirmPasswordToggle;
    this.tipText = tipText;
    this.titleBar = titleBar;
  }
}
