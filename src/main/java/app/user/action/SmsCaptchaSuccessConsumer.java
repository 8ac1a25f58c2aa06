/*
 * Success consumer for the SMS code request started from the login screen: it hides the loading
 * dialog, shows the captcha-sent toast and sets captchaCountdown to 1.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.LoginViewModel;

public class SmsCaptchaSuccessConsumer implements Consumer {
    public final LoginViewModel loginViewModel;

    public SmsCaptchaSuccessConsumer(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    @Override
    public void accept(Object business) throws Exception {
        loginViewModel.dismissLoadingDialog();
        loginViewModel.showToast(R.string.user_sms_captcha_success);
        // The response value is ignored; every success sets the same counter value.
        loginViewModel.captchaCountdown.set(1);
    }
}
