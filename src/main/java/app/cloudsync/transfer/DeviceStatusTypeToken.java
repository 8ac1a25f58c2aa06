package app.cloudsync.transfer;

import com.google.gson.reflect.TypeToken;

import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;

/**
 * Carries the type DeviceStatusResp for the disk-cache read of the device status. owner is not
 * stored.
 */
public class DeviceStatusTypeToken extends TypeToken<DeviceStatusResp> {
    public DeviceStatusTypeToken(HomeFragment owner) {
    }
}
