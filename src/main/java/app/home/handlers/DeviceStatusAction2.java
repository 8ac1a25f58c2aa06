package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import app.aop.a_2;

public class DeviceStatusAction2 extends a_2 {
    public DeviceStatusAction2(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        DeviceStatusViewModel viewModel = (DeviceStatusViewModel)state[0];
        View source = (View)state[1];
        ca.a_2 point = (ca.a_2)state[2];
        // Delegates to the static toggleLamp; the clicked view and join point are not passed on.
        DeviceStatusViewModel.toggleLamp(viewModel);
        return null;
    }
}
