/*
 * AspectJ around-closure that unpacks a DeviceStatusViewModel, the clicked View and the JoinPoint
 * from state slots 0, 1 and 2, hands the View to the view model and returns null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceStatusAction2 extends AroundClosure {
    public DeviceStatusAction2(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        DeviceStatusViewModel viewModel = (DeviceStatusViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        // Runs the body of onDeviceLampClick: asks the device to switch its lamp.
        viewModel.onDeviceLampClick(source);
        return null;
    }
}
