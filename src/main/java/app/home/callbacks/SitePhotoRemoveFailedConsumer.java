/*
 * Handles a failed remove on the site photo screen. The base handler sees every error, and only
 * the instance whose index equals targetIndex closes the loading dialog and shows the remove
 * failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

public class SitePhotoRemoveFailedConsumer extends NetworkErrorHandler<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public SitePhotoRemoveFailedConsumer(SitePhotoClassifyDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // With index 0 and targetIndex 2 the method ends after super.accept.
        if(index == targetIndex) {
            activity.dismissLoadingDialogDirectly();
            CommonUtils.showToast(activity, R.string.file_remove_failed);
        }
    }
}
