/*
 * Error callback for a SingleTypeFileViewModel request: the base NetworkErrorHandler handles the
 * throwable first, and the loading dialog is hidden once that call returns.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileErrorHandler extends NetworkErrorHandler {
    public final SingleTypeFileViewModel viewModel;

    public SingleTypeFileErrorHandler(SingleTypeFileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        this.viewModel.dismissLoadingDialog();
    }
}
