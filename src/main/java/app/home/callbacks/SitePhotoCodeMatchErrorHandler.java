/*
 * Runs the base network error handling for a failed request on the site photo details screen, then
 * dismisses the loading dialog only when requestCode equals expectedCode.
 */
package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

public class SitePhotoCodeMatchErrorHandler extends NetworkErrorHandler<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;
    public final int requestCode;
    public final int expectedCode;

    public SitePhotoCodeMatchErrorHandler(SitePhotoClassifyDetailsActivity activity, int requestCode, int expectedCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.expectedCode = expectedCode;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        // For example, codes 2 and 2 dismiss the dialog, while 2 and 3 leave it open.
        if (requestCode == expectedCode) activity.dismissLoadingDialogDirectly();
    }
}
