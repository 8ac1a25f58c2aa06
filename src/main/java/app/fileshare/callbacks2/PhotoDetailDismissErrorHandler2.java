/*
 * Error callback for a PhotoDetailViewModel request. The base NetworkErrorHandler handles the
 * Throwable, and then the model's loading dialog is dismissed on every error.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailDismissErrorHandler2 extends NetworkErrorHandler {
    public PhotoDetailDismissErrorHandler2(PhotoDetailViewModel model) {
        this.model = model;
    }

    public final PhotoDetailViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
