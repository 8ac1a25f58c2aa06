/*
 * On a failed collect or cancel-collect on the site photo screen, closes the loading dialog,
 * passes the error to the base handler and shows the failure toast that matches the collecting
 * flag.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

public class SitePhotoCollectErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;

    public final boolean collecting;

    public SitePhotoCollectErrorConsumer(SitePhotoClassifyDetailsActivity activity, boolean collecting) {
        this.activity = activity;
        this.collecting = collecting;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The dialog closes before the base handler runs, so it closes even if super.accept
        // throws.
        activity.dismissLoadingDialogDirectly();
        super.accept(throwable);
        CommonUtils.showToast(activity, activity.getString(collecting ? R.string.share_file_bottom_window_collect_fail : R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
