package app.user.action;

import app.function.g_2;

import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

public class DeviceManagerUnbindConsumer implements g_2 {
    public final DeviceManagerSwipeableViewModel deviceManagerViewModel;

    public DeviceManagerUnbindConsumer(DeviceManagerSwipeableViewModel deviceManagerViewModel) {
        this.deviceManagerViewModel = deviceManagerViewModel;
    }

    @Override
    public void accept(Object business) throws Exception {
        deviceManagerViewModel.dismissLoadingDialog();
        deviceManagerViewModel.viewState.set(1);
    }
}
