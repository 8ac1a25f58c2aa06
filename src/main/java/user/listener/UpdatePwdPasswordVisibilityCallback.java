package user.listener;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.UpdateUserPwdActivity;

public class UpdatePwdPasswordVisibilityCallback extends Observable.OnPropertyChangedCallback {

    public final UpdateUserPwdActivity activity;

    public UpdatePwdPasswordVisibilityCallback(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // A false flag masks the new password; true shows it as plain text.
        activity.binding.newPasswordEditText.setTransformationMethod(!activity.viewModel.newPwdVisible.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Changing the transformation moves the cursor. Posting the change puts the cursor back at
        // the end after the field has updated.
        activity.binding.newPasswordEditText.post(() -> activity.binding.newPasswordEditText.setSelection(activity.binding.newPasswordEditText.length()));
    }
}
