/*
 * Error consumer for share deletion that replaces the shared network error handling without
 * calling the parent handler. For any throwable it shows the delete-failed toast and dismisses the
 * loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;

import app.cloud.request.NetworkErrorHandler;

public class MyShareDeleteErrorConsumer extends NetworkErrorHandler {
    public final MyShareSendViewModel viewModel;

    public MyShareDeleteErrorConsumer(final MyShareSendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
        viewModel.showToast(R.string.delete_failed);
        viewModel.dismissLoadingDialog();
    }
}
