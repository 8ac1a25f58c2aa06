package listener;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.UpdateUserPwdActivity;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import user.databinding.UpdateUserPwdBinding;

/**
 * Shows or masks the confirm password field of the change-password screen as oldPwdVisible
 * changes: the binding toggles oldPwdVisible from the confirm field's mark and draws that mark
 * from it (the old field's mark drives confirmPwdVisible, see UpdatePwdConfirmVisibilityCallback).
 */
public class UpdatePwdOldVisibilityCallback extends Observable.OnPropertyChangedCallback {

    public final UpdateUserPwdActivity activity;

    public UpdatePwdOldVisibilityCallback(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        UpdateUserPwdBinding binding = (UpdateUserPwdBinding) activity.binding;
        binding.confirmPasswordEditText.setTransformationMethod(!((UpdateUserPwdViewModel) activity.viewModel).oldPwdVisible.get()
                ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // The cursor goes back to the end once the field has updated.
        binding.confirmPasswordEditText.post(() -> binding.confirmPasswordEditText.setSelection(binding.confirmPasswordEditText.length()));
    }
}
