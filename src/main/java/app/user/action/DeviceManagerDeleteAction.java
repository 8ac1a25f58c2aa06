package app.user.action;

import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import app.aop.a_2;

public class DeviceManagerDeleteAction extends a_2 {
    public DeviceManagerDeleteAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        DeviceManagerSwipeableViewModel viewModel = (DeviceManagerSwipeableViewModel) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];

        DeviceManagerSwipeableViewModel.openQrCodeScan(viewModel);
        return null;
    }
}
