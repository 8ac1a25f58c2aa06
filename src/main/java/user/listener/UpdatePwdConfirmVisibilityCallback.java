/*
 * On each change of the view model's confirmPwdVisible flag, switches the old-password field
 * between masked and plain text and puts the cursor at the end.
 */
package user.listener;

import user.databinding.UpdateUserPwdBinding;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;
import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.UpdateUserPwdActivity;

public class UpdatePwdConfirmVisibilityCallback extends Observable.OnPropertyChangedCallback {

    public final UpdateUserPwdActivity activity;

    public UpdatePwdConfirmVisibilityCallback(UpdateUserPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * A false flag masks with PasswordTransformationMethod, and true shows the text through
     * HideReturnsTransformationMethod. The selection is set in a posted runnable, so it runs on a
     * later pass of the UI thread; for 8 characters the cursor lands at 8.
     */
    @Override
    public void onPropertyChanged(Observable observable, int i) {
        ((UpdateUserPwdBinding) activity.binding).oldPasswordEditText.setTransformationMethod(!((UpdateUserPwdViewModel) activity.viewModel).confirmPwdVisible.get() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        ((UpdateUserPwdBinding) activity.binding).oldPasswordEditText.post(() -> ((UpdateUserPwdBinding) activity.binding).oldPasswordEditText.setSelection(((UpdateUserPwdBinding) activity.binding).oldPasswordEditText.length()));
    }
}
