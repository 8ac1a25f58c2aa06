/*
 * Holds the views of a change-password screen for a data binding subclass. The constructor
 * forwards root and the local field count to ViewDataBinding. It keeps the three password inputs,
 * their three visibility icons, the submit button, the title bar and the error text view. The
 * label texts and background views are accepted but not stored, and mViewModel is the bindable
 * view model a subclass works with.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

public abstract class UpdateUserPwdBinding extends ViewDataBinding {

    // views：控件
    @NonNull
    public final EditTxtWithDelete oldPasswordEditText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView confirmPasswordVisibilityIcon;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final EditTxtWithDelete confirmPasswordEditText;
    @NonNull
    public final EditTxtWithDelete newPasswordEditText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView newPasswordVisibilityIcon;
    @NonNull
    public final ImageView oldPasswordVisibilityIcon;

    /**
     * Starts null, and nothing here assigns it. Being bindable, it is meant to be set through a
     * subclass setter that notifies observers.
     */
    @Bindable
    public UpdateUserPwdViewModel mViewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass views exactly as
     * listed here. For example, errorTextView arrives between the confirm and new password labels.
     */
    public UpdateUserPwdBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , Button submitButton
            , EditTxtWithDelete oldPasswordEditText
            , EditTxtWithDelete newPasswordEditText
            , EditTxtWithDelete confirmPasswordEditText
            , ImageView oldPasswordVisibilityIcon
            , ImageView newPasswordVisibilityIcon
            , ImageView confirmPasswordVisibilityIcon
            , TitleBar titleBar
            , TextView tvLabelConfirmPassword
            , TextView errorTextView
            , TextView tvLabelNewPassword
            , TextView tvLabelOldPassword
            , View viewCommonMarginStartEnd
            , View viewBgConfirmPassword
            , View viewBgNewPassword) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.oldPasswordEditText = oldPasswordEditText;
        this.newPasswordEditText = newPasswordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.oldPasswordVisibilityIcon = oldPasswordVisibilityIcon;
        this.newPasswordVisibilityIcon = newPasswordVisibilityIcon;
        this.confirmPasswordVisibilityIcon = confirmPasswordVisibilityIcon;
        this.titleBar = titleBar;
        this.errorTextView = errorTextView;
    }
}
