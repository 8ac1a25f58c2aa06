/*
 * Failure handler for an unbind request. After the inherited network error handling has processed
 * the throwable, it closes the loading dialog and then shows the unbind-failed toast.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DeviceManagerUnbindFailedConsumer extends NetworkErrorHandler {

    public final DeviceManagerSwipeableViewModel viewModel;

    public DeviceManagerUnbindFailedConsumer(DeviceManagerSwipeableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.user_device_unbind_failed_title);
    }
}
