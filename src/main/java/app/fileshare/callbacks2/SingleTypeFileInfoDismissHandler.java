/*
 * On a request failure, runs the base NetworkErrorHandler handling and then closes the file info
 * view model's loading dialog.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileInfoDismissHandler extends NetworkErrorHandler {

    public final SingleTypeFileInfoViewModel viewModel;

    public SingleTypeFileInfoDismissHandler(SingleTypeFileInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base call runs first, so the dialog closes only if that call does not throw.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
