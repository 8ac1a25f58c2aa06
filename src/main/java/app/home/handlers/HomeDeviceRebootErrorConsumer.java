/*
 * Error callback for a device reboot request: NetworkErrorHandler processes the throwable first,
 * then the reboot-failed toast is shown and the loading dialog is closed, in that order.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.HomeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class HomeDeviceRebootErrorConsumer extends NetworkErrorHandler {
    public final HomeViewModel model;

    public HomeDeviceRebootErrorConsumer(HomeViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.showToast(R.string.home_device_status_device_reboot_failed);
        model.dismissLoadingDialog();
    }
}
