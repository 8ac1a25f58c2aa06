/*
 * Property callback for the new-password visibility flag on the Samba password screen. When
 * isNewPwdVisible is true, newPasswordInput shows its text in plain form; when false, the text is
 * masked. The cursor is then moved to the end of the text.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.home.view.SambaPasswordChangeActivity;
import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;

import app.databinding2.SambaPasswordChangeBinding;

public class SambaPasswordCursorCallback extends Observable.OnPropertyChangedCallback {
    public final SambaPasswordChangeActivity activity;

    public SambaPasswordCursorCallback(SambaPasswordChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The cursor move is posted so it runs after the view handles the new transformation
        // method. It puts the selection at length(), for example 8 for an eight-character
        // password.
        boolean visible = ((SambaPasswordChangeViewModel)activity.viewModel).isNewPwdVisible.get();

        ((SambaPasswordChangeBinding) SambaPasswordChangeActivity.getViewDataBindingForNewPwd(activity)).newPasswordInput.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        ((SambaPasswordChangeBinding) activity.binding).newPasswordInput.post(() -> ((SambaPasswordChangeBinding) SambaPasswordChangeActivity.getViewDataBindingForNewPwdSelection(activity)).newPasswordInput.setSelection(((SambaPasswordChangeBinding) activity.binding).newPasswordInput.length()));
    }
}
