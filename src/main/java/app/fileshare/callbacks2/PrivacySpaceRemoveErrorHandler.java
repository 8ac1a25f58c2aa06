/*
 * Error callback for a removal request on a PrivacySpaceAndCollectedListViewModel. After the base
 * NetworkErrorHandler handling, the removal-failed toast and the dialog dismissal run only when
 * the two constructor ints match.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpaceRemoveErrorHandler extends NetworkErrorHandler {
    public final int expectedViewModelId;
    public final int viewModelId;
    public final PrivacySpaceAndCollectedListViewModel viewModel;

    public PrivacySpaceRemoveErrorHandler(PrivacySpaceAndCollectedListViewModel viewModel, int viewModelId, int expectedViewModelId) {
        this.viewModel = viewModel;
        this.viewModelId = viewModelId;
        this.expectedViewModelId = expectedViewModelId;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        // With ids 1 and 3 nothing extra happens. With ids 3 and 3 the toast shows first, then the
        // dialog is hidden.
        if (this.viewModelId == this.expectedViewModelId) {
            this.viewModel.showToast(R.string.file_remove_failed);
            this.viewModel.dismissLoadingDialog();
        }
    }
}
