/*
 * Error consumer for a FeedbackViewModel: runs the base HTTP error handling, then closes the
 * model's loading dialog.
 */
package com.lorvito.user.viewmodel;

import app.cloud.request.HttpExceptionHandler;

public class SubmitError extends HttpExceptionHandler<Throwable> {

    private final FeedbackViewModel model;

    public SubmitError(FeedbackViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        // The base handling runs first; if it throws, the dismiss on the next line does not run.
        super.accept(t);
        this.model.dismissLoadingDialog();
    }
}
