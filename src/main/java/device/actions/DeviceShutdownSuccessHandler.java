package device.actions;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.viewmodel.DrareNorViewModel;
import com.lorvito.commonmodel.NoneBusiness;

import app.data.service.UserManager;
import app.function.ResultConsumer;

/**
 * 设备关机处理
 *
 */
public class DeviceShutdownSuccessHandler implements ResultConsumer<NoneBusiness> {
    public final DrareNorViewModel viewModel;
    
    public DeviceShutdownSuccessHandler(DrareNorViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    /**
     * The loading dialog is dismissed and the toast shown before local user data is cleared.
     */
    @Override
    public void accept(NoneBusiness noneBusiness) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_device_status_device_shutdown_success);
        UserManager.getInstance().clearLocalData();
    }
}
