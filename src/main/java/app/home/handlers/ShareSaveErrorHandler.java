/*
 * Handles a failed save of shared files: the base network error handling runs, then the
 * save-failed toast is shown and the share details loading dialog closes.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class ShareSaveErrorHandler extends NetworkErrorHandler {

    public final ShareDetailsViewModel viewModel;

    public ShareSaveErrorHandler(ShareDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.showToast(R.string.file_save_failed);
        viewModel.dismissLoadingDialog();
    }
}
