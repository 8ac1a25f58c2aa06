/*
 * Handles a failed collect or cancel-collect request on the album backup details screen. The base
 * network error handling runs first, then the loading dialog is closed and a toast is shown whose
 * text depends on which of the two actions failed.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class AlbumBackupCollectErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;
    /**
     * True when the failed request was a collect and false when it was a cancel-collect; this flag
     * is the only thing that picks the toast string.
     */
    public final boolean collect;

    public AlbumBackupCollectErrorConsumer(AlbumBackupDetailsActivity activity, boolean collect) {
        this.activity = activity;
        this.collect = collect;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        AlbumBackupDetailsActivity.getViewModelForDetails(activity)
                .dismissLoadingDialog();
        CommonUtils.showToast(activity, activity.getString(collect ? R.string.share_file_bottom_window_collect_fail : R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
