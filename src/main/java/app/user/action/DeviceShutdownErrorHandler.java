/*
 * Error consumer for a device shutdown request on the mine screen. The network base handler takes
 * the throwable first, then a shutdown-failed toast appears and the loading dialog closes.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.MineViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DeviceShutdownErrorHandler extends NetworkErrorHandler<Throwable> {
    public final MineViewModel viewModel;

    public DeviceShutdownErrorHandler(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.showToast(R.string.home_device_status_device_shutdown_failed);
        viewModel.dismissLoadingDialog();
    }
}
