package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error handler for one copy request in a batch. Index is the number of requests finished so far,
 * so the request that finishes the batch (index equal to total) closes the dialog and shows a
 * toast.
 */
public class FileCopyErrorHandler extends NetworkErrorHandler {
    public final NewFolderViewModel viewModel;
    public final int index;
    public final int total;

    public FileCopyErrorHandler(NewFolderViewModel viewModel, int index, int total) {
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

        // Code 507 returns before the toast, so only the base handling reacts to it.
        if (exception.getCode() == 507) {
            return;
        }

        if (index == total) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
