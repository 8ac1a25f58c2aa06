/*
 * Handles a failed cancel-collect request on the collected-file list: after the base network error
 * handling, it closes the loading dialog and shows two failure toasts.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileCollectedListCancelErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final FileCollectedListViewModel viewModel;

    public FileCollectedListCancelErrorConsumer(FileCollectedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.file_home_files_operation_fail);
        // This second toast passes the resolved text from getString, where the line above passes
        // the resource id.
        viewModel.showToast(viewModel.getString(R.string.share_file_bottom_window_cancel_collect_fail));
    }
}
