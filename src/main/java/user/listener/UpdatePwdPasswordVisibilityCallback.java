/*
 * On each change of the view model's newPwdVisible flag, switches the new-password field between
 * masked and plain text and puts the cursor at the end.
 */
package user.listener;

import user.databinding.UpdateUserPwdBinding;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;
import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.UpdateUserPwdActivity;

public class UpdatePwdPasswordVisibilityCallback extends Observable.OnPropertyChangedCallback {

    public final UpdateUserPwdActivity activity;

    public UpdatePwdPasswordVisibilityCallback(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * When newPwdVisible is false, the text is masked by PasswordTransformationMethod; when true,
     * it is shown through HideReturnsTransformationMethod. The cursor move is posted, so it runs
     * after this change on a later UI-thread pass; a 6-character entry ends with the cursor at 6.
     */
    @Override
    public void onPropertyChanged(Observable observable, int i) {
        ((UpdateUserPwdBinding) activity.binding).newPasswordEditText.setTransformationMethod(!((UpdateUserPwdViewModel) activity.viewModel).newPwdVisible.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        ((UpdateUserPwdBinding) activity.binding).newPasswordEditText.post(() -> ((UpdateUserPwdBinding) activity.binding).newPasswordEditText.setSelection(((UpdateUserPwdBinding) activity.binding).newPasswordEditText.length()));
    }
}
