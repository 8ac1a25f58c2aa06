/*
 * Around-advice closure that, when the advised call proceeds, opens the QR-code activity through
 * the swipeable device-manager view model held in its captured state.
 */
package app.user.action;

import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class DeviceManagerDeleteAction extends AroundClosure {
    public DeviceManagerDeleteAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        // Index 0 must be the view model and index 1 the join point; any other layout makes these
        // casts throw ClassCastException.
        DeviceManagerSwipeableViewModel viewModel = (DeviceManagerSwipeableViewModel) state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];

        viewModel.startQRCodeActivity();
        return null;
    }
}
