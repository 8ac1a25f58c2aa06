/*
 * Error handler for one step of a multi-item copy to a Blu-ray storage device. It always runs the
 * shared network error handling. Only the instance built with index equal to total dismisses the
 * loading dialog, and for NextCloudException codes other than 507 it also shows the copy-failed
 * toast.
 */
package app.home.handlers;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.cloud.request.NetworkErrorHandler;

public class BlueRayCopyErrorConsumer extends NetworkErrorHandler {
    public final BlueRayStorageDeviceViewModel viewModel;
    public final int index;
    public final int total;
    public BlueRayCopyErrorConsumer(final BlueRayStorageDeviceViewModel viewModel, int index, int total) {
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

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        if (e.getCode() != 507) {
            if (index == total) {
                viewModel.showToast(R.string.file_copy_error);
            }
        }
    }
}
