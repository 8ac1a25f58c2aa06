/*
 * Starts the verification code countdown on the forgot-password screen when the view model's
 * captcha state changes to 1.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.R;
import com.lorvito.user.view.ForgetUserPwdActivity;

public class ForgetPwdCountdownObserver extends Observable.OnPropertyChangedCallback {

    public final ForgetUserPwdActivity activity;

    public ForgetPwdCountdownObserver(ForgetUserPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Only the value 1 starts the button. Any other value, such as the 2 that
        // ForgetPwdCountdownListener sets at finish, leaves the button as it is.
        if (activity.viewModel.captchaState.get() == 1) {
            // The finish text is set before starting, so the button shows the get-code label again
            // when the countdown ends.
            activity.binding.verifyView.codeCountDownButton.setFinishTxt(activity.getString(R.string.user_get_identify_code));
            activity.binding.verifyView.codeCountDownButton.setTickBackgroundColor(0);
            activity.binding.verifyView.codeCountDownButton.startCountDown();
        }
        activity.viewModel.captchaState.get();
    }
}
