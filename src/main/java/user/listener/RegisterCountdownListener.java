/*
 * When the registration captcha countdown finishes, sets captchaState to 2 in the register view
 * model; ticks are ignored.
 */
package user.listener;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.user.view.RegisterActivity;

public class RegisterCountdownListener implements CountDownButton.CountdownListener {
    public final RegisterActivity activity;


    public RegisterCountdownListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // A value of 2, not 1, is set here, so whatever starts the countdown on state 1 is not
        // retriggered.
        activity.viewModel.captchaState.set(2);
    }

    @Override
    public void onTick(long current) {

    }

}
