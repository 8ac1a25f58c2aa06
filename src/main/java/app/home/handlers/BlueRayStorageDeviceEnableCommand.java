/*
 * An AspectJ around closure that turns the storage device on: run sets isEnable to true and makes
 * the switch usable exactly when isCodeDisc is true.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayStorageDeviceEnableCommand extends AroundClosure {

    public BlueRayStorageDeviceEnableCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        BlueRayStorageDeviceViewModel model = ((BlueRayStorageDeviceViewModel) state[0]);
        View                          view  = ((View)                          state[1]);
        JoinPoint                        ajc   = ((JoinPoint)                        state[2]);

        model.isEnable.set(true);
        // The current isCodeDisc value is copied once; a later change to isCodeDisc does not
        // update isSwitchEnable through this line.
        model.isSwitchEnable.set(model.isCodeDisc.get());

        return null;
    }
}
