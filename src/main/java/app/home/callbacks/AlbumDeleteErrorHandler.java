/*
 * Handles a failed album batch delete. An HTTP 404 reply is not reported as an error; instead the
 * same activity and items go to AlbumBackupDetailsActivity.deleteFiles. Any other failure closes
 * the loading dialog and shows the delete-failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

import java.util.List;

import retrofit2.HttpException;

public class AlbumDeleteErrorHandler extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;
    /**
     * Raw List passed unchanged to deleteFiles on a 404; its element type is not checked here.
     */
    public final List items;

    public AlbumDeleteErrorHandler(AlbumBackupDetailsActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (404 == httpException.code()) {
                AlbumBackupDetailsActivity.deleteFiles(activity, items);
                return;
            }
        }
        // Reached for non-HTTP throwables and for HTTP codes other than 404, such as a 500 reply.
        activity.dismissLoadingDialogDirectly();
        CommonUtils.showToast(activity.activity, R.string.delete_failed);
    }
}
