/*
 * AspectJ around-closure that calls BlueRayStorageDeviceViewModel.editDiscInfo on the view model
 * and returns null. The state array must hold the view model, a View and a JoinPoint at slots 0 to
 * 2, or the casts fail.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayStorageAction extends AroundClosure {
    public BlueRayStorageAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        BlueRayStorageDeviceViewModel.editDiscInfo(viewModel);
        return null;
    }
}
