/*
 * Handles errors from the captcha login request: once the base handler's accept returns, the
 * loading dialog is dismissed, and business exceptions also go to LoginViewModel.handleLoginError,
 * which picks a dialog from the error code.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.http.exception.BusinessException;

import app.cloud.request.HttpExceptionHandler;

/**
 * @Description 点击登录
 */
public class CaptchaLoginErrorConsumer extends HttpExceptionHandler {

    public final LoginViewModel model;

    public CaptchaLoginErrorConsumer(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }

    @Override
    public void handlerBusinessException(BusinessException businessException) {
        super.handlerBusinessException(businessException);
        LoginViewModel.handleLoginError(model, businessException);
    }
}
