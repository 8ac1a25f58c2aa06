package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.a_2;

/**
 * Passes the switch value to toggleBluRaySwitch.
 */
public class BlueRayStorageDeviceSwitchCommand extends a_2 {

    public BlueRayStorageDeviceSwitchCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Four slots: model, view, value, ajc. The value at slot 2 is converted to a boolean
        // before use.
        BlueRayStorageDeviceViewModel model            = ((BlueRayStorageDeviceViewModel) state[0]);
        View                          tthis            = ((View)                          state[1]);
        boolean                       newVal           = ((boolean)            p3.a_2.a_27(state[2]));
        ca.a_2                        ajc              = ((ca.a_2)                        state[3]);

        BlueRayStorageDeviceViewModel.toggleBluRaySwitch(model, newVal);
        return null;
    }
}
