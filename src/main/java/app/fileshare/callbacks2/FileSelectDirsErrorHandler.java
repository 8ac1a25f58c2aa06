/*
 * Error consumer for a directory request on the select-folder screen. accept lets
 * NetworkErrorHandler handle the throwable and then closes the loading dialog, while the NextCloud
 * response hook picks the toast by the OCS status code.
 */
package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileSelectDirsErrorHandler extends NetworkErrorHandler {
    public final FileSelectDirsViewModel viewModel;

    public FileSelectDirsErrorHandler(FileSelectDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse response) {
        super.handlerNextCloudResponseError(response);

        // The code is read from response.getOcs().getMeta(). 409 shows file_dirs_exists, and any
        // other code, for example 404, shows file_new_dirs_failed.
        if (409 == response.getOcs().getMeta().getStatuscode()) {
            viewModel.showToast(R.string.file_dirs_exists);
        } else {
            viewModel.showToast(R.string.file_new_dirs_failed);
        }
    }
}
