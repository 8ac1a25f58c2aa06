/*
 * Switches the new-password field on the set-password screen between masked and plain text,
 * following the view model's flag.
 */
package user.listener;

import android.databinding.Observable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.user.view.SetUserPwdActivity;

import user.databinding.SetUserPwdBinding;

/**
 * @Desc 用户设置登陆密码可见性切换监听器
 */
public class SetPwdVisibilityObserver extends Observable.OnPropertyChangedCallback {

    public final SetUserPwdActivity activity;

    public SetPwdVisibilityObserver(SetUserPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * After the transformation changes, a posted runnable moves the cursor to the end of the
     * current text, so typing continues where it stopped.
     */
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((SetUserPwdBinding) activity.binding).newPwdInput.setTransformationMethod(
                (!activity.viewModel.pwdVisible.get()) ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        ((SetUserPwdBinding) activity.binding).newPwdInput.post(() -> ((SetUserPwdBinding) activity.binding).newPwdInput.setSelection(((SetUserPwdBinding) activity.binding).newPwdInput.length()));
    }
}
