/*
 * Extends the shared network error handler so the album backup screen's loading dialog is closed
 * after a failure. Both entry points, a thrown error in accept and a failed server response, run
 * the base handling first and then dismiss the dialog through a view model taken from the
 * activity.
 */
package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

// dismisses the loading dialog when the request fails
public class AlbumBackupErrorHandler extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupErrorHandler(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);

        AlbumBackupDetailsActivity.getViewModelForLink(activity).dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse data) {
        super.handlerNextCloudResponseError(data);

        AlbumBackupDetailsActivity.getViewModelForCancel(activity).dismissLoadingDialog();
    }
}
