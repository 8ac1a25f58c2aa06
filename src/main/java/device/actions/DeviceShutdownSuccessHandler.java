package device.actions;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;
import com.lorvito.commonmodel.NoneBusiness;

import app.data.service.UserManager;
import io.reactivex.functions.Consumer;

/**
 * 设备关机处理
 *
 */
public class DeviceShutdownSuccessHandler implements Consumer<NoneBusiness> {
    public final HardFormatViewModel viewModel;
    
    public DeviceShutdownSuccessHandler(HardFormatViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    /**
     * The loading dialog is dismissed and the toast shown; the device is then marked unreachable
     * after 10 seconds (it does not come back, so no reconnect polling starts).
     */
    @Override
    public void accept(NoneBusiness noneBusiness) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_device_status_device_shutdown_success);
        UserManager.getInstance().scheduleOuterNetOffline();
    }
}
