/*
 * Error callback for one request in a series of delete attempts. The base handler processes every
 * error. Only the handler whose index equals total then closes the loading dialog and shows the
 * delete-failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class AlbumDeleteRetryErrorHandler extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;
    public final int index;
    public final int total;

    public AlbumDeleteRetryErrorHandler(AlbumBackupDetailsActivity activity, int index, int total) {
        this.activity = activity;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // With total 3, the handlers built with index 1 and 2 stop after the base call, and only
        // the one with index 3 ends the dialog.
        if (index == total) {
            AlbumBackupDetailsActivity.getViewModelForCopy(activity).dismissLoadingDialog();
            CommonUtils.showToast(activity.activity, R.string.delete_failed);
        }
    }
}
