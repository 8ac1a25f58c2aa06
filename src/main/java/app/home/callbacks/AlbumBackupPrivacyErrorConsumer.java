/*
 * Handles a failed privacy-setting request on the album backup details screen. The base handler
 * sees every error first, and only the instance whose index equals targetIndex then closes the
 * loading dialog and shows the privacy error toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

public class AlbumBackupPrivacyErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;
    public final int index;
    public final int targetIndex;

    public AlbumBackupPrivacyErrorConsumer(AlbumBackupDetailsActivity activity, int index, int targetIndex) {
        this.activity = activity;
        this.index = index;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Instances with any other index stop after the base handler.
        if(index == targetIndex) {
            AlbumBackupDetailsActivity.getViewModelForOpen(activity).dismissLoadingDialog();
            CommonUtils.showToast(activity.activity, R.string.file_set_privacy_error);
        }
    }
}
