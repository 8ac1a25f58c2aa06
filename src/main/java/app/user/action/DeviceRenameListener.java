/*
 * Connects the rename dialog to the device manager: confirming forwards the entered name to the
 * view model's static renameDevice routine, and cancelling does nothing.
 */
package app.user.action;

import com.lorvito.user.view.dialog.RenameDialog;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceRenameListener implements RenameDialog.OnRenameListener {
    public final DeviceManagerViewModel deviceManagerViewModel;

    public DeviceRenameListener(DeviceManagerViewModel deviceManagerViewModel) {
        this.deviceManagerViewModel = deviceManagerViewModel;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm(String deviceName) {
        DeviceManagerViewModel.renameDevice(deviceManagerViewModel, deviceName);
    }
}
