/*
 * Error handler for the single-type file screen that passes every error straight to
 * NetworkErrorHandler; the activity given to the constructor is not stored.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.view.SingleTypeFileActivity;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileErrorConsumer extends NetworkErrorHandler {

    public SingleTypeFileErrorConsumer(SingleTypeFileActivity activity) {
        super();
    }

    @Override
    public void accept(Throwable error) throws Exception {
        super.accept(error);
    }
}
