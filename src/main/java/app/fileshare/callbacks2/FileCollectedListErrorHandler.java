/*
 * Error consumer for a collected-list request. accept first lets NetworkErrorHandler handle the
 * throwable, then refreshes the list, closes every dialog and the loading dialog, shows the error
 * if the view model decides to, and clears the view model's disposable field.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileCollectedListErrorHandler extends NetworkErrorHandler<Throwable> {
    public final FileCollectedListViewModel viewModel;

    public FileCollectedListErrorHandler(FileCollectedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        FileCollectedListViewModel.refreshList(viewModel);
        viewModel.dismissAll();
        viewModel.dismissLoadingDialog();

        viewModel.showThrowableIfNeed();

        viewModel.disposable = null;
    }
}
