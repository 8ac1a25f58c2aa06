/*
 * Network error handler that runs the base error handling and then closes the view model's loading
 * dialog.
 */
package app.share.viewmodel;

import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Dismisses the loading dialog on error.
 */
public class DismissLoadingConsumer extends NetworkErrorHandler {
    public final ShareViewModel viewModel;

    public DismissLoadingConsumer(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Runs only if super.accept returns normally, and is skipped if it throws.
        viewModel.dismissLoadingDialog();
    }
}
