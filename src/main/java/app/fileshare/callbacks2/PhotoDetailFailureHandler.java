/*
 * Passes each Throwable to NetworkErrorHandler.accept and then closes the PhotoDetailViewModel
 * loading dialog; if the base call throws, the dialog stays open.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailFailureHandler extends NetworkErrorHandler {
    public PhotoDetailFailureHandler(PhotoDetailViewModel model) {
        this.model = model;
    }

    public final PhotoDetailViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
