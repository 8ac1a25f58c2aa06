package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.a_2;

public class BlueRayStorageAction extends a_2 {
    public BlueRayStorageAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel)state[0];
        View source = (View)state[1];
        ca.a_2 point = (ca.a_2)state[2];
        // Delegates to the static editDiscInfo with the view model; the clicked view is not passed
        // on.
        BlueRayStorageDeviceViewModel.editDiscInfo(viewModel);
        return null;
    }
}
