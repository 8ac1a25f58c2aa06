/*
 * Error callback for UpdateUserPwdViewModel's password request; its override only closes that view
 * model's loading dialog on any failure.
 */
package com.lorvito.user.viewmodel;

import app.cloud.request.HttpExceptionHandler;

class ErrorConsumer extends HttpExceptionHandler {

    private final UpdateUserPwdViewModel viewModel;

    ErrorConsumer(UpdateUserPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.dismissLoadingDialog();
    }
}
