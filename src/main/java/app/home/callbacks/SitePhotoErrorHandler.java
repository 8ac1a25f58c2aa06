/*
 * Adds to the shared network error handling so that both error paths close the site screen's
 * loading dialog: a NextCloud error response and a thrown error.
 */
package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class SitePhotoErrorHandler extends NetworkErrorHandler {

    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoErrorHandler(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
        super.handlerNextCloudResponseError(nextCloudResponse);
        activity.dismissLoadingDialogDirectly();
    }

    @Override
    public void accept(Throwable consumerData) throws Exception {
        // The base handling runs first and the dialog closes after it. If the base accept throws,
        // the dismiss line is never reached.
        super.accept(consumerData);
        activity.dismissLoadingDialogDirectly();
    }
}
