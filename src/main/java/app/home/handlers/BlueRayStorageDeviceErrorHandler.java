/*
 * Network error handler for one request out of a batch of count requests on the Blu-ray storage
 * device screen. Each handler carries its own index. Base handling always runs first. Only the
 * handler whose index equals count closes the loading dialog. That handler also shows a save-error
 * toast for a NextCloudException whose code is not 507.
 */
package app.home.handlers;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.cloud.request.NetworkErrorHandler;

public class BlueRayStorageDeviceErrorHandler extends NetworkErrorHandler<Throwable> {

    public final BlueRayStorageDeviceViewModel viewModel;
    public final int index;
    public final int count;

    public BlueRayStorageDeviceErrorHandler(BlueRayStorageDeviceViewModel viewModel, int index, int count) {
        this.viewModel = viewModel;
        this.index = index;
        this.count = count;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // For example, with count 3, handlers with index 1 or 2 only delegate, and index 3 closes
        // the dialog.
        if (index == count) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // Code 507 gets no toast even on the matching index, but the base handler still receives
        // it.
        if (e.getCode() != 507 && index == count) {
            viewModel.showToast(R.string.file_save_error);
        }
    }
}
