/*
 * Handles a failed USB new-folder request: the base handler runs first, then the progress dialog
 * closes; for an OCS error response the toast tells an existing folder (status code 409) apart
 * from any other failure.
 */
package app.home.handlers;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error consumer of the USB new-folder request.
 */
public class UsbNewFolderErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final USBFileListViewModel viewModel;

    public UsbNewFolderErrorConsumer(USBFileListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
        super.handlerNextCloudResponseError(nextCloudResponse);
        // The response must carry an OCS block with meta, as neither is checked for null here.
        if (409 == nextCloudResponse.getOcs().getMeta().getStatuscode()) {
            viewModel.showToast(R.string.file_dirs_exists);
        } else {
            viewModel.showToast(R.string.file_new_dirs_failed);
        }
    }
}
