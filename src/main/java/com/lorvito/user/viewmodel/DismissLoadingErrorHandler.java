/*
 * Error consumer that passes the failure to the base HttpExceptionHandler and then, if that
 * returns normally, closes the loading dialog of the given SetUserPwdViewModel.
 */
package com.lorvito.user.viewmodel;

import app.cloud.request.HttpExceptionHandler;

public class DismissLoadingErrorHandler extends HttpExceptionHandler {
    private final SetUserPwdViewModel viewModel;

    public DismissLoadingErrorHandler(SetUserPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
