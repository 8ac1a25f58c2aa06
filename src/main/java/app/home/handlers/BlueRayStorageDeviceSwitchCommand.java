/*
 * An AspectJ around closure run when the storage device switch changes: it reads the model, view,
 * new checked state and join point from four state slots and passes the model and new state to the
 * static toggleBluRaySwitch.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlueRayStorageDeviceSwitchCommand extends AroundClosure {

    public BlueRayStorageDeviceSwitchCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        BlueRayStorageDeviceViewModel model            = ((BlueRayStorageDeviceViewModel) state[0]);
        View                          tthis            = ((View)                          state[1]);
        // Slot 2 holds the state as an Object, so Conversions.booleanValue unboxes it to a
        // primitive.
        boolean                       newVal           = ((boolean)            Conversions.booleanValue(state[2]));
        JoinPoint                        ajc              = ((JoinPoint)                        state[3]);

        BlueRayStorageDeviceViewModel.toggleBluRaySwitch(model, newVal);
        return null;
    }
}
