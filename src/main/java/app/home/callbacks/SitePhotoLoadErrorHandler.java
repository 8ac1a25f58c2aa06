/*
 * Handles a failed load on the site classification screen: it runs the shared error handling and
 * then closes the loading dialog through the view model.
 */
package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class SitePhotoLoadErrorHandler extends NetworkErrorHandler {

    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoLoadErrorHandler(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable consumerData) throws Exception {
        super.accept(consumerData);
        // The dialog is closed only on this thrown-error path, and through the view model rather
        // than the activity.
        SitePhotoClassifyDetailsActivity.getViewModelForShare(activity).dismissLoadingDialog();
    }

}
