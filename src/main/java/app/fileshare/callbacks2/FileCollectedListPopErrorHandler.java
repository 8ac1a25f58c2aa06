/*
 * Error consumer that first lets NetworkErrorHandler handle the throwable. It then reloads the
 * collected list, pops one entry off folderStack, closes every dialog and the loading dialog,
 * shows the error if needed and clears disposable.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileCollectedListPopErrorHandler extends NetworkErrorHandler<Throwable> {
    public final FileCollectedListViewModel viewModel;

    public FileCollectedListPopErrorHandler(FileCollectedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        FileCollectedListViewModel.reloadList(viewModel);

        // The isEmpty check keeps pop from running on an empty stack, so a failure with no folder
        // entries only reloads the list and resets the dialogs.
        if (!viewModel.folderStack.isEmpty()) {
            viewModel.folderStack.pop();
        }

        viewModel.dismissAll();
        viewModel.dismissLoadingDialog();

        viewModel.showThrowableIfNeed();

        viewModel.disposable = null;
    }
}
