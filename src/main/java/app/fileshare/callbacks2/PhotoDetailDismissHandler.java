/*
 * On a request failure, runs the base NetworkErrorHandler handling and then closes the photo
 * detail loading dialog.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PhotoDetailDismissHandler extends NetworkErrorHandler {

    public final PhotoDetailViewModel viewModel;

    public PhotoDetailDismissHandler(PhotoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The dialog closes only if the base call returns without throwing.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
