/*
 * Reports a failed device shutdown request: runs the base network error handling, then shows the
 * shutdown failed toast and closes the loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Device shutdown error consumer.
 */
public class DeviceShutdownErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final DeviceStatusViewModel viewModel;

    public DeviceShutdownErrorConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // The toast comes before dismissal; if the base handler throws, neither step runs.
        viewModel.showToast(R.string.home_device_status_device_shutdown_failed);
        viewModel.dismissLoadingDialog();
    }
}
