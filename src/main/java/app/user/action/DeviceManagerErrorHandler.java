/*
 * Error consumer for device-manager requests that runs the shared HTTP exception handling first,
 * then closes the loading dialog on the view model.
 */
package app.user.action;

import com.lorvito.user.viewmodel.DeviceManagerViewModel;

import app.cloud.request.HttpExceptionHandler;

public class DeviceManagerErrorHandler extends HttpExceptionHandler {
    public final DeviceManagerViewModel deviceManagerViewModel;

    public DeviceManagerErrorHandler(DeviceManagerViewModel deviceManagerViewModel) {
        this.deviceManagerViewModel = deviceManagerViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the base handling throws, the exception leaves accept before the dismissal, and the
        // loading dialog stays open.
        super.accept(throwable);
        deviceManagerViewModel.dismissLoadingDialog();
    }
}
