/*
 * Failure consumer for a device-manager setting request: after the shared HTTP exception handling
 * it hides the loading dialog and shows the set-failed toast.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

import app.cloud.request.HttpExceptionHandler;

public class DeviceManagerSetFailedHandler extends HttpExceptionHandler {
    public final DeviceManagerViewModel deviceManagerViewModel;

    public DeviceManagerSetFailedHandler(DeviceManagerViewModel deviceManagerViewModel) {
        this.deviceManagerViewModel = deviceManagerViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Order matters: if the base handler throws, neither the dismissal nor the toast happens,
        // because the exception leaves accept first.
        super.accept(throwable);
        deviceManagerViewModel.dismissLoadingDialog();
        deviceManagerViewModel.showToast(R.string.set_failed);
    }
}
