/*
 * Error handler that, once NetworkErrorHandler has handled the throwable, closes the file-info
 * loading dialog and does nothing else.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileInfoErrorHandler2 extends NetworkErrorHandler {
    public final SingleTypeFileInfoViewModel viewModel;

    public SingleTypeFileInfoErrorHandler2(SingleTypeFileInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        viewModel.dismissLoadingDialog();
    }
}
