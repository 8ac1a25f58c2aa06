package user.listener;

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
        // Only captchaCountdown 1 starts the countdown. The 2 set when a countdown ends, and any
        // other value, leave the button alone. The finish text is set before starting.
        if (((LoginViewModel) LoginActivity.viewModelOf8(activity)).captchaCountdown.get() == 1) {
            activity.binding.countDownButton.setFinishTxt(activity.getString(R.string.user_get_identify_code));
            activity.binding.countDownButton.setTickBackgroundColor(0);
            activity.binding.countDownButton.startCountDown();
        }
        activity.viewModel.captchaCountdown.get();
    }
}
