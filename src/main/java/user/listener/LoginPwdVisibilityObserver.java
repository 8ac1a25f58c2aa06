/*
 * Switches the login password field between masked and plain text to follow the view model's
 * visibility flag.
 */
package user.listener;

import com.lorvito.user.viewmodel.LoginViewModel;
import android.databinding.Observable;
import android.graphics.Typeface;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.LoginActivity;

import user.databinding.LoginBinding;

/**
 * @Desc 管理登陆画面密码可见性的可见
 */
public class LoginPwdVisibilityObserver extends Observable.OnPropertyChangedCallback {

    public final LoginActivity activity;

    public LoginPwdVisibilityObserver(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The transformation is set first. A posted runnable then moves the cursor to the end of the
     * text and sets a sans-serif typeface, so both run after the field handles the change.
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((LoginBinding) activity.binding).passwordEditText.setTransformationMethod(
                (!((LoginViewModel) activity.viewModel).passwordVisible.get()) ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        ((LoginBinding) activity.binding).passwordEditText.post(() -> {
            ((LoginBinding) activity.binding).passwordEditText.setSelection(((LoginBinding) activity.binding).passwordEditText.length());
            ((LoginBinding) activity.binding).passwordEditText.setTypeface(Typeface.SANS_SERIF);
        });
    }
}
