/*
 * Error consumer that runs NetworkErrorHandler's own handling of the Throwable, then dismisses the
 * loading dialog of the PhotoDetailViewModel it was built with.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailLoadErrorHandler extends NetworkErrorHandler {
    public PhotoDetailLoadErrorHandler(PhotoDetailViewModel model) {
        this.model = model;
    }

    public final PhotoDetailViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
