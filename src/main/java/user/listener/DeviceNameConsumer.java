/*
 * Applies a successful rename on the device manager screen. It ends the rename flow and writes the
 * new name into the selected device. The list is then redrawn.
 */
package user.listener;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;

public class DeviceNameConsumer implements Consumer<NoneBusiness> {

    public final DeviceManagerSwipeableActivity activity;
    public final String deviceName;

    public DeviceNameConsumer(DeviceManagerSwipeableActivity activity, String deviceName) {
        this.activity = activity;
        this.deviceName = deviceName;
    }

    @Override
    public void accept(NoneBusiness noneBusiness) throws Exception {
        activity.onRenameFinished();
        // The name stored in the constructor is written locally only once the request succeeds.
        // notifyDataSetChanged then rebinds the rows so the new name shows.
        activity.selectedDevice.setDeviceName(deviceName);
        activity.adapter.notifyDataSetChanged();
    }
}
