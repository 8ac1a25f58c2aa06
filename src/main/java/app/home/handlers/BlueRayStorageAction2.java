package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.a_2;

/**
 * Click body that delegates to openSelectedFile. state must hold the view model, the View and a
 * ca.a_2 at indexes 0 to 2.
 */
public class BlueRayStorageAction2 extends a_2 {

    public BlueRayStorageAction2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];
        BlueRayStorageDeviceViewModel.openSelectedFile(viewModel);
        return null;
    }
}
