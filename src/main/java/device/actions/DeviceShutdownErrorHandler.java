/*
 * Error handler for the device shutdown request. After the base network error handling, it
 * dismisses the loading dialog and shows the shutdown-failed toast.
 */
package device.actions;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * 设备关机错误处理
 *
 */
public class DeviceShutdownErrorHandler  extends NetworkErrorHandler {

    
    public final HardFormatViewModel viewModel;
    
    public DeviceShutdownErrorHandler(HardFormatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the base handler throws, the loading dialog stays up and no toast is shown.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_device_status_device_shutdown_failed);
    }
}
