/*
 * Error callback for a FileSelectRootDirsViewModel request: the base NetworkErrorHandler handles
 * the throwable first, and the view model's loading dialog is hidden once that call returns.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileSelectRootDirsErrorHandler extends NetworkErrorHandler {
    public final FileSelectRootDirsViewModel viewModel;

    public FileSelectRootDirsErrorHandler(FileSelectRootDirsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        this.viewModel.dismissLoadingDialog();
    }
}
