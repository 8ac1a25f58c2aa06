/*
 * Handles a failed password update from onConfirmClick: after the base handler processes the
 * throwable it dismisses the loading dialog and leaves the screen open for another attempt.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class SaveErrorHandler extends NetworkErrorHandler<Throwable> {

    private final SambaPasswordChangeViewModel model;

    public SaveErrorHandler(SambaPasswordChangeViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
