/*
 * On a request failure, runs the base NetworkErrorHandler handling and then closes the photo
 * detail loading dialog.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PhotoDetailDismissErrorHandler extends NetworkErrorHandler {

    public final PhotoDetailViewModel viewModel;

    public PhotoDetailDismissErrorHandler(PhotoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base call comes first, so the dialog closes only if that call does not throw.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
