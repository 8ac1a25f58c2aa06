package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body that delegates to openSelectedFile. state must hold the view model, the View and a
 * JoinPoint at indexes 0 to 2.
 */
public class BlueRayStorageAction2 extends AroundClosure {

    public BlueRayStorageAction2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        View v = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        BlueRayStorageDeviceViewModel.openSelectedFile(viewModel);
        return null;
    }
}
