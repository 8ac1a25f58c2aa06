/*
 * Handles an error thrown by a request on the album backup screen. The base handler processes it
 * first, then the loading dialog is dismissed. Only accept is overridden, so server response
 * errors get the base behaviour alone.
 */
package app.home.callbacks;

import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

// dismisses the loading dialog when the request fails
public class AlbumBackupLoadErrorHandler extends NetworkErrorHandler<Throwable> {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupLoadErrorHandler(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);

        AlbumBackupDetailsActivity.getViewModelForRefresh(activity).dismissLoadingDialog();
    }
}
