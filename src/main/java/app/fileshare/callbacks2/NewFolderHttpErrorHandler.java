/*
 * Error consumer for creating a folder. After the base handling it always closes the loading
 * dialog, and it picks a toast only when the throwable is a retrofit HttpException.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

public class NewFolderHttpErrorHandler extends NetworkErrorHandler<Throwable> {
    public final NewFolderViewModel viewModel;

    public NewFolderHttpErrorHandler(NewFolderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        viewModel.dismissLoadingDialog();

        // Other throwables, such as an IOException, get no toast here. For an HttpException, 405
        // shows file_dirs_exists and any other status, for example 500, shows
        // file_new_dirs_failed.
        if (throwable instanceof HttpException) {
            //文件夹被占用
            if (405 == ((HttpException) throwable).code()) {
                viewModel.showToast(R.string.file_dirs_exists);
            } else {
                viewModel.showToast(R.string.file_new_dirs_failed);
            }
        }
    }
}
