/*
 * Handles the user picking another account from the login drop-down. It sets the account field's
 * text selection and then closes the drop-down popup.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.view.LoginActivity;

import user.databinding.LoginBinding;

/**
 * @Desc 账号之间切换监听器
 */
public class LoginSelectionObserver extends Observable.OnPropertyChangedCallback {

    public final LoginActivity activity;

    public LoginSelectionObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((LoginBinding) activity.binding).accountDropEditText.setEditTextSelection();
        ((LoginBinding) activity.binding).accountDropEditText.dismissPopView();
    }
}
