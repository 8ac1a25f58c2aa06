package app.user.action;

import app.function.g_2;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.LoginViewModel;

public class SmsCaptchaSuccessConsumer implements g_2 {
    public final LoginViewModel loginViewModel;

    public SmsCaptchaSuccessConsumer(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    @Override
    public void accept(Object business) throws Exception {
        loginViewModel.dismissLoadingDialog();
        loginViewModel.showToast(R.string.user_sms_captcha_success);
        loginViewModel.captchaCountdown.set(1);
    }
}
