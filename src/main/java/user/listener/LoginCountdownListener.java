/*
 * Marks the login verification code countdown as finished. Ticks are ignored.
 */
package user.listener;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

/**
 * @Desc 用户登陆获取验证码监听器
 */
public class LoginCountdownListener implements CountDownButton.CountdownListener {
    public final LoginActivity activity;

    public LoginCountdownListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * Sets the countdown state to 2. LoginCountdownObserver starts the button only for state 1, so
     * this value does not restart it.
     */
    @Override
    public void onFinish() {
        ((LoginViewModel) activity.viewModel).captchaCountdown.set(2);
    }
}
