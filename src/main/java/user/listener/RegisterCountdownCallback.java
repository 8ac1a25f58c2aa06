/*
 * Starts the register screen's get-code countdown button when the view model's captcha state
 * changes to 1.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.R;
import com.lorvito.user.view.RegisterActivity;

public class RegisterCountdownCallback extends Observable.OnPropertyChangedCallback {

    public final RegisterActivity activity;

    public RegisterCountdownCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Only the value 1 starts the button. Every other value leaves it as it is.
        if (activity.viewModel.captchaState.get() == 1) {
            activity.binding.titleBar.codeCountDownButton.setFinishTxt(activity.getString(R.string.user_get_identify_code));
            activity.binding.titleBar.codeCountDownButton.setTickBackgroundColor(0);
            activity.binding.titleBar.codeCountDownButton.startCountDown();
        }
        activity.viewModel.captchaState.get();
    }
}
