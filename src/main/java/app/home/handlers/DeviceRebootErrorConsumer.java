/*
 * Reports a failed device reboot request: runs the base network error handling, then shows the
 * reboot failed toast and closes the loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Device reboot error consumer.
 */
public class DeviceRebootErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final DeviceStatusViewModel viewModel;

    public DeviceRebootErrorConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // The toast comes before dismissal; if the base handler throws, neither step runs.
        viewModel.showToast(R.string.home_device_status_device_reboot_failed);
        viewModel.dismissLoadingDialog();
    }
}
