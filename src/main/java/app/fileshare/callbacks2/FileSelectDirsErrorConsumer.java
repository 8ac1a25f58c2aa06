/*
 * Error callback for folder creation in the directory picker: after base network handling it
 * closes the loading dialog and, for a Retrofit HttpException, toasts already-exists on status 405
 * and creation-failed on any other status.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

public class FileSelectDirsErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final FileSelectDirsViewModel viewModel;

    public FileSelectDirsErrorConsumer(FileSelectDirsViewModel model) {
        viewModel = model;
    }

    @Override
    public void accept(Throwable exception) throws Exception {
        super.accept(exception);
        viewModel.dismissLoadingDialog();
        // Errors of other types get no toast here beyond whatever the base handler does.
        if (exception instanceof HttpException) {
            HttpException httpException = (HttpException) exception;
            if (405 == httpException.code()) {
                //文件夹或者路径已存在，请重命名后重试！
                viewModel.showToast(R.string.file_dirs_exists);
            } else {
                //新建文件夹失败
                viewModel.showToast(R.string.file_new_dirs_failed);
            }
        }
    }
}
