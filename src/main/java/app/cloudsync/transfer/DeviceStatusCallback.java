package app.cloudsync.transfer;

import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;

import t6.a_2;

public class DeviceStatusCallback extends a_2<DeviceStatusResp> {

    public DeviceStatusCallback(HomeFragment fragment) {
    }
}
