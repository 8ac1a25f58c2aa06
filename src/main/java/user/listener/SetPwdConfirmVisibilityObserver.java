/*
 * Switches the confirm-password field on the set-password screen between masked and plain text,
 * following the view model's flag.
 */
package user.listener;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.SetUserPwdActivity;

import user.databinding.SetUserPwdBinding;

/**
 * @Desc 设置密码可见性监听器
 */
public class SetPwdConfirmVisibilityObserver extends Observable.OnPropertyChangedCallback {

    public final SetUserPwdActivity activity;

    public SetPwdConfirmVisibilityObserver(SetUserPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Changing the transformation method can move the cursor. A posted runnable then puts the
     * cursor back at the end of the text, after the change is done.
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((SetUserPwdBinding) activity.binding).confirmPwdInput.setTransformationMethod(
                (!activity.viewModel.confirmPwdVisible.get()) ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        ((SetUserPwdBinding) activity.binding).confirmPwdInput.post(() -> ((SetUserPwdBinding) activity.binding).confirmPwdInput.setSelection(((SetUserPwdBinding) activity.binding).confirmPwdInput.length()));
    }
}
