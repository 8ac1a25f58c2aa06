/*
 * Success handler for the activation request. It closes the loading dialog and shows a success
 * toast. It then marks one of the user's cloud devices active and saves it through
 * CloudDeviceService. Finally it finishes the view model's screen.
 */
package com.lorvito.basebusinesslogic.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.CloudDevice;

import java.util.List;

import app.data.service.CloudDeviceService;
import app.data.service.UserManager;

public class ActivationSuccessConsumer implements Consumer<NoneBusiness> {

    public final DeviceActivationViewModel model;

    public ActivationSuccessConsumer(DeviceActivationViewModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(NoneBusiness noneBusiness) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.bbl_device_activation_success);
        List<CloudDevice> devices = UserManager.getInstance().getUser().getCloudDevices();
        if (devices != null && !devices.isEmpty()) {
            boolean hasActive = false;
            for (CloudDevice device : devices) {
                // The first device whose isCurrentUsed flag is 1 is the one marked active; the
                // loop stops there, so at most one device is updated.
                if (device.getIsCurrentUsed() == 1) {
                    device.setIsActive(1);
                    CloudDeviceService.getInstance().updateDevice(device);
                    hasActive = true;
                    break;
                }
            }

            // When no device is flagged as in use, the first device in the list is activated
            // instead; an empty or null list updates nothing.
            if (!hasActive) {
                devices.get(0).setIsActive(1);
                CloudDeviceService.getInstance().updateDevice(devices.get(0));
            }
        }

        model.finish();
    }

}
