/*
 * Handles a successful SMS captcha request: closes the view model's loading dialog, shows a
 * success toast and sets its captchaSent value to 1.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.home.R;

import io.reactivex.functions.Consumer;

public class SmsCaptchaConsumer implements Consumer<NoneBusiness> {

    public final CloudSyncLoginViewModel model;

    public SmsCaptchaConsumer(CloudSyncLoginViewModel model) {
        this.model = model;
    }

    /**
     * The response argument is never read.
     */
    @Override
    public void accept(NoneBusiness basicResultResponse) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.home_user_sms_captcha_success);
        model.captchaSent.set(1);
    }
}
