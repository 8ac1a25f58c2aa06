/*
 * Error consumer for a failed share accept: after the base NetworkErrorHandler, it shows the
 * file-save-failed toast and then closes the loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * @Desc 同意分享失败
 */

public class MyShareAcceptErrorHandler extends NetworkErrorHandler {

    public final MyShareAcceptViewModel viewModel;

    public MyShareAcceptErrorHandler(MyShareAcceptViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // The toast shows before the dialog closes, the reverse of the order in the create-share
        // handler.
        viewModel.showToast(R.string.file_save_failed);
        viewModel.dismissLoadingDialog();
    }
}
