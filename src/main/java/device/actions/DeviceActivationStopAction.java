/*
 * Captured click action that logs out by handing the view model in state[0] to the static
 * DeviceActivationViewModel.logout. The state must hold the view model, view and join point, in
 * that order.
 */
package device.actions;

import android.view.View;

import com.lorvito.basebusinesslogic.viewmodel.DeviceActivationViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;

public class DeviceActivationStopAction extends AspectInvocation {

    public DeviceActivationStopAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceActivationViewModel viewModel = (DeviceActivationViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        DeviceActivationViewModel.logout(viewModel);
        return null;
    }

}
