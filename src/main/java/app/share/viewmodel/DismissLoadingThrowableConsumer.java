/*
 * Network error handler that runs the base error handling first and then closes the view model's
 * loading dialog.
 */
package app.share.viewmodel;

import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Dismisses the loading dialog on error.
 */
public class DismissLoadingThrowableConsumer extends NetworkErrorHandler {
    public final ShareViewModel viewModel;

    public DismissLoadingThrowableConsumer(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Reached only when super.accept returns normally, and skipped if it throws.
        viewModel.dismissLoadingDialog();
    }
}
