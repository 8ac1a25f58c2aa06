/*
 * Holds typed references to the controls of an edit screen built around one input field: a title
 * bar, three check boxes, confirm and cancel buttons and several text views, together with the
 * EditUserConfigViewModel they present. A concrete subclass passes its mapped views to the
 * constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores eleven of the views as final fields.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.EditUserConfigViewModel;

public abstract class EditUserConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final CheckBox showPasswordCheck;
  @NonNull
  public final CheckBox rememberCheck;
  @NonNull
  public final CheckBox agreeCheck;
  @NonNull
  public final EditTxtWithDelete inputEdit;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView submitText;
  /**
   * Bindable, so replacing the view model can be announced to observers through
   * notifyPropertyChanged.
   */
  @Bindable
  public EditUserConfigViewModel mViewModel;

  public EditUserConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, CheckBox showPasswordCheck, CheckBox rememberCheck,
      CheckBox agreeCheck, EditTxtWithDelete inputEdit, TitleBar titleBar, TextView hintText,
      TextView hintPasswordTxt, TextView errorText, TextView subErrorText, TextView tipText,
      TextView linkText, TextView urlspanLinkText, TextView agreeTipText, TextView useTermsText,
      TextView urlspanPrivacyText, TextView submitText, View holidayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.showPasswordCheck = showPasswordCheck;
    this.rememberCheck = rememberCheck;
    this.agreeCheck = agreeCheck;
    this.inputEdit = inputEdit;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.errorText = errorText;
    this.tipText = tipText;
    this.submitText = submitText;
  }
}
