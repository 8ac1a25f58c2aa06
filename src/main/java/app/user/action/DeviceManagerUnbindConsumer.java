/*
 * Success consumer for the swipeable device-manager unbind request: it hides the loading dialog
 * and sets the view state to 1.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

public class DeviceManagerUnbindConsumer implements Consumer {
    public final DeviceManagerSwipeableViewModel deviceManagerViewModel;

    public DeviceManagerUnbindConsumer(DeviceManagerSwipeableViewModel deviceManagerViewModel) {
        this.deviceManagerViewModel = deviceManagerViewModel;
    }

    @Override
    public void accept(Object business) throws Exception {
        deviceManagerViewModel.dismissLoadingDialog();
        // The emitted value is ignored; each success sets the same value, so repeated emissions
        // leave the state unchanged.
        deviceManagerViewModel.viewState.set(1);
    }
}
