package com.lorvito.user.viewmodel;

import app.network2.HttpErrorConsumer;

/**
 * Error consumer for password requests that also closes the loading dialog.
 */
public class DismissLoadingOnError extends HttpErrorConsumer {
    private final SetUserPwdViewModel model;

    public DismissLoadingOnError(SetUserPwdViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Base error handling runs first, then the loading dialog is dismissed.
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
