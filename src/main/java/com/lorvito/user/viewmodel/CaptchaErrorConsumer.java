/*
 * Handles a failed captcha request for OneKeyLoginBindPhoneViewModel: the base handler runs first,
 * then the loading dialog is closed and any BusinessException is turned into screen state.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.http.exception.BusinessException;

import app.cloud.request.HttpExceptionHandler;

public class CaptchaErrorConsumer extends HttpExceptionHandler<Throwable> {
    private final OneKeyLoginBindPhoneViewModel viewModel;

    public CaptchaErrorConsumer(OneKeyLoginBindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException be = (BusinessException) throwable;
            int code = be.getCode();
            // Code 100009 is not shown as an error; it marks the captcha as sent, which lets the
            // text listener start updating loginEnabled.
            if (100009 == code) {
                viewModel.captchaSent.set(1);
            } else {
                viewModel.showToast(be.getMsg());
            }
        }
    }
}
