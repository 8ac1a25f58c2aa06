/*
 * Error consumer for a failed device unbind request: the base NetworkErrorHandler runs first, then
 * the loading dialog closes and an unbind-failed toast appears.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * @Desc 解绑设备请求失败
 */

public class DeviceUnbindErrorHandler extends NetworkErrorHandler {

    /**
     * Device status view model that supplies the loading dialog and the toast used on failure.
     */
    public final DeviceStatusViewModel viewModel;

    public DeviceUnbindErrorHandler(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_device_status_device_unbind_failed_title);
    }
}
