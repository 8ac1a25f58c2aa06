/*
 * Error consumer for one delete in a batch of total requests. Every instance passes the throwable
 * to NetworkErrorHandler, but only the one whose index equals total closes the loading dialog and
 * shows the delete_failed toast.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.cloud.request.NetworkErrorHandler;

public class NewFolderDeleteErrorHandler extends NetworkErrorHandler<Throwable> {
    public final NewFolderViewModel viewModel;
    public final int index;
    public final int total;

    public NewFolderDeleteErrorHandler(NewFolderViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        // For total 3, handlers with index 1 or 2 do nothing beyond the base handling, and index 3
        // closes the dialog and shows the toast.
        if (index == total) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
