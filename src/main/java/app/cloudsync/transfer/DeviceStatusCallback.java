/*
 * Gson TypeToken that captures DeviceStatusResp as its generic type; the fragment argument is
 * ignored.
 */
package app.cloudsync.transfer;

import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;

import com.google.gson.reflect.TypeToken;

public class DeviceStatusCallback extends TypeToken<DeviceStatusResp> {

    public DeviceStatusCallback(HomeFragment fragment) {
    }
}
