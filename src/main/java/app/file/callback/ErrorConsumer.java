/*
 * Error consumer for the rename request: it runs the shared network error handling, then closes
 * the loading dialog and shows the rename-failed toast.
 */
package app.file.callback;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.fileshare.R;

/**
 * Failure of the WebDAV rename started from the Files tab.
 */
public class ErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final FileViewModel viewModel;

    public ErrorConsumer(FileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // This runs on every error, of any type, before the dialog and toast.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.file_rename_failed);
    }
}
