/*
 * Handles a request failure by first running the inherited HttpExceptionHandler logic, then
 * dismissing the loading dialog of the SetUserPwdViewModel given at construction.
 */
package com.lorvito.user.viewmodel;

import app.cloud.request.HttpExceptionHandler;

public class DismissLoadingOnErrorHandler extends HttpExceptionHandler {
    private final SetUserPwdViewModel viewModel;

    public DismissLoadingOnErrorHandler(SetUserPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
