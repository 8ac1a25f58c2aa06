/*
 * Error handler for one request in a batch of total requests. Each instance lets
 * NetworkErrorHandler handle the throwable, and only the one whose index equals total closes the
 * loading dialog: for example, index 4 of total 4 does, but index 3 does not.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpaceErrorHandler extends NetworkErrorHandler<Throwable> {
    public final PrivacySpaceAndCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public PrivacySpaceErrorHandler(PrivacySpaceAndCollectedListViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }
}
