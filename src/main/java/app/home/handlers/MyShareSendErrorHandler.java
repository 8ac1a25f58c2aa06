/*
 * Network error handler for sending a share. For every error, it closes the loading dialog and
 * shows a create-share-failed toast.
 */
package app.home.handlers;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;

public class MyShareSendErrorHandler extends NetworkErrorHandler<Throwable> {
    public final MyShareSendViewModel viewModel;

    public MyShareSendErrorHandler(MyShareSendViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void accept(Throwable throwable) throws Exception {
        // super runs first, so the base NetworkErrorHandler processes the throwable before the
        // dialog closes.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.file_create_share_failed);
    }
}
