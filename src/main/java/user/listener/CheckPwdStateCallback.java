/*
 * Watches captchaState on the check-password view model. When the state becomes 1, it sets the
 * countdown button's finish text and tick background and starts the countdown.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.R;
import com.lorvito.user.view.CheckPwdActivity;

public class CheckPwdStateCallback extends Observable.OnPropertyChangedCallback {

    public final CheckPwdActivity activity;

    public CheckPwdStateCallback(CheckPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Any other value, such as the 2 set by CheckPwdCountdownListener when the countdown ends,
        // leaves the button untouched.
        if (activity.viewModel.captchaState.get() == 1) {
            // The finish text is set before startCountDown, so it is in place when the countdown
            // ends.
            activity.binding.countDownButton.setFinishTxt(activity.getString(R.string.user_get_identify_code));
            activity.binding.countDownButton.setTickBackgroundColor(0);
            activity.binding.countDownButton.startCountDown();
        }
        activity.viewModel.captchaState.get();
    }


}
