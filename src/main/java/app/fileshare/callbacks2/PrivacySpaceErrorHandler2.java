/*
 * Error callback for a PrivacySpaceAndCollectedListViewModel request that acts on the UI only when
 * its two constructor ints are equal. In that case a generic error hides the loading dialog. A
 * NextCloudException whose code is not 507 also shows the copy-error toast. Base
 * NetworkErrorHandler handling always runs first.
 */
package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpaceErrorHandler2 extends NetworkErrorHandler {
    public final int expectedViewModelId;
    public final int viewModelId;
    public final PrivacySpaceAndCollectedListViewModel viewModel;

    public PrivacySpaceErrorHandler2(PrivacySpaceAndCollectedListViewModel viewModel, int viewModelId, int expectedViewModelId) {
        this.viewModel = viewModel;
        this.viewModelId = viewModelId;
        this.expectedViewModelId = expectedViewModelId;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        if (this.viewModelId == this.expectedViewModelId) {
            this.viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // Example: with ids 3 and 3 and code 500, the toast shows. With ids 2 and 3, or with code
        // 507, nothing runs beyond the base handling.
        if (e.getCode() != 507 && this.viewModelId == this.expectedViewModelId) {
            this.viewModel.showToast(R.string.file_copy_error);
        }
    }
}
