/*
 * Error callback for one request in a numbered batch on the collected-file list: every failure
 * goes to the base network handler, and only the instance whose index equals total closes the
 * loading dialog.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileCollectedListErrorConsumer extends NetworkErrorHandler {
    public final FileCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public FileCollectedListErrorConsumer(FileCollectedListViewModel model, int index, int total) {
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
