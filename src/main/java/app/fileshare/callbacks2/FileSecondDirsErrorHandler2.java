/*
 * Error callback for a FileSecondDirsViewModel request: the base NetworkErrorHandler handles the
 * throwable first, and the loading dialog is hidden only after that call returns.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileSecondDirsErrorHandler2 extends NetworkErrorHandler {
    public final FileSecondDirsViewModel viewModel;

    public FileSecondDirsErrorHandler2(FileSecondDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        this.viewModel.dismissLoadingDialog();
    }
}
