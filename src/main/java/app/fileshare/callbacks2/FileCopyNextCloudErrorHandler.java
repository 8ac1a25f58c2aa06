package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Per-request error handler in a copy batch. index is the number of requests finished so far;
 * only when it equals total is the loading dialog closed and the copy-error toast shown.
 */
public class FileCopyNextCloudErrorHandler extends NetworkErrorHandler {
    public final NewFolderViewModel viewModel;
    public final int index;
    public final int total;

    public FileCopyNextCloudErrorHandler(NewFolderViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException exception) {
        super.handlerNextCloudException(exception);

        // A NextCloudException with code 507 skips the copy-error toast and is left to the base
        // handler.
        if (exception.getCode() == 507) {
            return;
        }

        if (index == total) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
