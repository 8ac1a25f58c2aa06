/*
 * When the captcha countdown button finishes, sets captchaState to 2 in the check-password view
 * model; ticks are ignored.
 */
package user.listener;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.user.view.CheckPwdActivity;

public class CheckPwdCountdownListener implements CountDownButton.CountdownListener {
    public final CheckPwdActivity activity;


    public CheckPwdCountdownListener(CheckPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // CheckPwdStateCallback starts the countdown only on state 1, so state 2 does not restart
        // it.
        activity.viewModel.captchaState.set(2);
    }

    @Override
    public void onTick(long current) {

    }

}
