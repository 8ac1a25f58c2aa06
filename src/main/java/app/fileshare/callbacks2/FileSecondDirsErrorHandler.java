/*
 * Handles a failed request for the FileSecondDirs view model. The base NetworkErrorHandler
 * handling runs first, then the loading dialog is closed. For HTTP errors only, a toast is chosen
 * by status code.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

public class FileSecondDirsErrorHandler extends NetworkErrorHandler<Throwable> {

    public final FileSecondDirsViewModel viewModel;

    public FileSecondDirsErrorHandler(FileSecondDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        // Errors other than HttpException get no toast. Code 405 shows file_dirs_exists, and any
        // other code, such as 500, shows file_new_dirs_failed.
        if (throwable instanceof HttpException) {
            if (405 == ((HttpException) throwable).code()) {
                viewModel.showToast(R.string.file_dirs_exists);
            } else {
                viewModel.showToast(R.string.file_new_dirs_failed);
            }
        }
    }
}
