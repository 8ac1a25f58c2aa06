/*
 * Error consumer for a site photo request. It lets the base network error handler process the
 * failure and then, only when requestCode equals expectedCode, closes the activity's loading
 * dialog directly.
 */
package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class SitePhotoCompletionConsumer extends NetworkErrorHandler {
    public final SitePhotoClassifyDetailsActivity activity;
    public final int requestCode;
    public final int expectedCode;

    public SitePhotoCompletionConsumer(SitePhotoClassifyDetailsActivity activity, int requestCode, int expectedCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.expectedCode = expectedCode;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // When the codes differ, the dialog is left as it is.
        if (requestCode != expectedCode) {
            return;
        }
        activity.dismissLoadingDialogDirectly();
    }
}
