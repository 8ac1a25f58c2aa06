/*
 * Success callback for sending a captcha: ignoring the result body, it dismisses the loading
 * dialog, shows the success toast and moves the given view model's captchaState to 1.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.user.R;

public class CaptchaSentSuccessConsumer implements Consumer<NoneBusiness> {
    public final BaseRegisterAndForgetViewModel model;

    public CaptchaSentSuccessConsumer(BaseRegisterAndForgetViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(NoneBusiness noneBusiness) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.user_sms_captcha_success);
        model.captchaState.set(1);
    }
}
