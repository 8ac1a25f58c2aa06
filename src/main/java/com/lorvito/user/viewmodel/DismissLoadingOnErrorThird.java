/*
 * On a request failure, runs the base error handling, then hides the held view model's loading
 * dialog.
 */
package com.lorvito.user.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class DismissLoadingOnErrorThird extends NetworkErrorHandler<Throwable> {
    private final SetUserPwdViewModel model;

    public DismissLoadingOnErrorThird(SetUserPwdViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // An exception here leaves the dialog showing.
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
