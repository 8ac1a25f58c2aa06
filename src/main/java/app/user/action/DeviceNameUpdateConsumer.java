package app.user.action;

import app.function.g_2;

import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceNameUpdateConsumer implements g_2 {
    public final String deviceName;
    public final DeviceManagerViewModel deviceManagerViewModel;

    public DeviceNameUpdateConsumer(DeviceManagerViewModel deviceManagerViewModel, String deviceName) {
        this.deviceManagerViewModel = deviceManagerViewModel;
        this.deviceName = deviceName;
    }

    @Override
    public void accept(Object business) throws Exception {
        deviceManagerViewModel.dismissLoadingDialog();
        deviceManagerViewModel.selectedDevice.setDeviceName(deviceName);
        deviceManagerViewModel.adapter.notifyDataSetChanged();
    }
}
