/*
 * Consumer run when a device-list clear request succeeds. It closes the loading dialog, empties
 * the view model's items, and asks for the devices again starting with page 1.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

/**
 * 清空设备列表
 *
 */
public class DeviceClearHandler implements Consumer {
    public final DeviceManagerViewModel viewModel;

    public DeviceClearHandler(DeviceManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        NoneBusiness noneBusiness = (NoneBusiness) o;
        viewModel.dismissLoadingDialog();
        viewModel.items.clear();
        DeviceManagerViewModel.loadDevices(viewModel, 1);
    }
}
