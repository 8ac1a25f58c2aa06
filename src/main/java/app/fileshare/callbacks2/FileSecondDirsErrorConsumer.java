/*
 * Error callback for one request in a numbered batch on the second-level directory screen: the
 * base network handler sees every failure, and only the instance whose index equals total closes
 * the loading dialog.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileSecondDirsErrorConsumer extends NetworkErrorHandler {
    public final FileSecondDirsViewModel viewModel;
    public final int index;
    public final int total;

    public FileSecondDirsErrorConsumer(FileSecondDirsViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object error) throws Exception {
        super.accept((Throwable) error);
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }
}
