/*
 * Starts the login screen's get-code countdown button when the view model's captcha countdown
 * state becomes 1.
 */
package user.listener;

import user.databinding.LoginBinding;
import android.databinding.Observable;

import com.lorvito.user.R;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

/**
 * @Desc 用户登陆获取验证码监听器
 */
public class LoginCountdownObserver extends Observable.OnPropertyChangedCallback {

    public final LoginActivity activity;

    public LoginCountdownObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Only the value 1 starts the button. The 2 written by LoginCountdownListener at finish
        // and any other value leave the button alone.
        if (((LoginViewModel) activity.viewModel).captchaCountdown.get() == 1) {
            ((LoginBinding) activity.binding).countDownButton.setFinishTxt(activity.getString(R.string.user_get_identify_code));
            ((LoginBinding) activity.binding).countDownButton.setTickBackgroundColor(0);
            ((LoginBinding) activity.binding).countDownButton.startCountDown();
        }
        ((LoginViewModel) activity.viewModel).captchaCountdown.get();
    }
}
