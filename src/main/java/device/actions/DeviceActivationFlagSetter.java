/*
 * Captured click action that marks the region dialog as shown on the device activation view model.
 */
package device.actions;

import android.view.View;

import com.lorvito.basebusinesslogic.viewmodel.DeviceActivationViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class DeviceActivationFlagSetter extends AspectInvocation {
    public DeviceActivationFlagSetter(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceActivationViewModel viewModel = (DeviceActivationViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The flag is set only while it is false, so repeated clicks write it once. It ends true
        // either way, and nothing here resets it.
        if (!viewModel.regionDialogShown.get()) {
            viewModel.regionDialogShown.set(true);
        }

        return null;
    }
}
