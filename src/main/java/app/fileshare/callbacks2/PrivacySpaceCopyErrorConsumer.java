/*
 * Error callback for one copy request in a numbered batch on the privacy-space and collected list.
 * Every error goes to the base network handler; the instance whose index equals total closes the
 * loading dialog, and its NextCloudException hook adds a copy-error toast.
 */
package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpaceCopyErrorConsumer extends NetworkErrorHandler {
    public final PrivacySpaceAndCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public PrivacySpaceCopyErrorConsumer(PrivacySpaceAndCollectedListViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object error) throws Exception {
        super.accept((Throwable) error);
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException nextCloudException) {
        super.handlerNextCloudException(nextCloudException);
        if (nextCloudException.getCode() != 507 && index == total) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
