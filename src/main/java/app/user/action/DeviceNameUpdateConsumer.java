/*
 * Success consumer for a device rename that keeps the name chosen before the request, writes it
 * into the selected device and redraws the list.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceNameUpdateConsumer implements Consumer {
    /**
     * Captured at construction because the response is never read; the displayed name is the one
     * the user submitted.
     */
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
        // Changing the model alone does not redraw the list, so the adapter is told its whole data
        // set changed.
        deviceManagerViewModel.adapter.notifyDataSetChanged();
    }
}
