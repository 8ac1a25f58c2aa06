/*
 * Handles a failed login request by running the inherited network error handling first, then
 * closing the view model's loading dialog.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class LoginErrorConsumer extends NetworkErrorHandler {
    public final CloudSyncLoginViewModel model;

    public LoginErrorConsumer(CloudSyncLoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }

}
