/*
 * Property callback for the old-password visibility flag on the Samba password screen. When
 * isOldPwdVisible is true, confirmPasswordInput shows its text in plain form; when false, the text
 * is masked. The cursor is then moved to the end of that field's text.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.home.view.SambaPasswordChangeActivity;
import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;

import app.databinding2.SambaPasswordChangeBinding;

public class SambaPasswordVisibilityCallback extends Observable.OnPropertyChangedCallback {
    public final SambaPasswordChangeActivity activity;

    public SambaPasswordVisibilityCallback(SambaPasswordChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The cursor move is posted so it runs after the view handles the new transformation
        // method. It puts the selection at length(), for example 6 for a six-character entry.
        boolean visible = ((SambaPasswordChangeViewModel)activity.viewModel).isOldPwdVisible.get();

        ((SambaPasswordChangeBinding) SambaPasswordChangeActivity.getViewDataBinding(activity)).confirmPasswordInput.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        ((SambaPasswordChangeBinding) activity.binding).confirmPasswordInput.post(() -> ((SambaPasswordChangeBinding) SambaPasswordChangeActivity.getViewDataBindingForSelection(activity)).confirmPasswordInput.setSelection(((SambaPasswordChangeBinding) activity.binding).confirmPasswordInput.length()));
    }
}
