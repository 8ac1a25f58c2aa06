/*
 * Marks the forgot-password verification code countdown as finished by setting the captcha state
 * to 2. Ticks are ignored.
 */
package user.listener;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.user.view.ForgetUserPwdActivity;

public class ForgetPwdCountdownListener implements CountDownButton.CountdownListener {

    public final ForgetUserPwdActivity activity;

    public ForgetPwdCountdownListener(ForgetUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // ForgetPwdCountdownObserver starts a countdown only for state 1. Setting 2 here does not
        // restart the button.
        activity.viewModel.captchaState.set(2);
    }
}
