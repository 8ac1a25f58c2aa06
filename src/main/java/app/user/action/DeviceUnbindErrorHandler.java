/*
 * Error consumer for an unbind request on the device manager screen. After the network base
 * handler sees the throwable, the loading dialog closes and a toast shows the unbind-failed title
 * string.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DeviceUnbindErrorHandler extends NetworkErrorHandler<Throwable> {
    public final DeviceManagerViewModel viewModel;

    public DeviceUnbindErrorHandler(DeviceManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.user_device_unbind_failed_title);

    }
}
