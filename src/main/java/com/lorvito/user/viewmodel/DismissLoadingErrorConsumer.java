/*
 * Failure callback for SetUserPwdViewModel requests: runs the inherited HttpExceptionHandler
 * handling first, then hides that view model's loading dialog once the base handling returns.
 */
package com.lorvito.user.viewmodel;

import app.cloud.request.HttpExceptionHandler;

public class DismissLoadingErrorConsumer extends HttpExceptionHandler {
    private final SetUserPwdViewModel viewModel;

    public DismissLoadingErrorConsumer(SetUserPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
