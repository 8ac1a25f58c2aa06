/*
 * Error handler that, after NetworkErrorHandler handles the throwable, closes the privacy-space
 * loading dialog. It adds no toast or list change of its own.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpaceDismissConsumer extends NetworkErrorHandler {
    public final PrivacySpaceAndCollectedListViewModel viewModel;

    public PrivacySpaceDismissConsumer(PrivacySpaceAndCollectedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        viewModel.dismissLoadingDialog();
    }
}
