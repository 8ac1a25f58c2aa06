package app.user.action;

import com.lorvito.user.viewmodel.DeviceManagerViewModel;

import app.aop.AspectInvocation;
import app.aop.InvocationPoint;

public class DeviceActionHandler extends AspectInvocation {
    public DeviceActionHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Here state has only two entries: the view model, then the InvocationPoint, with no View.
        Object[] args = this.state;
        DeviceManagerViewModel viewModel = (DeviceManagerViewModel) args[0];
        InvocationPoint jp = (InvocationPoint) args[1];
        DeviceManagerViewModel.openQrCodeScan(viewModel);
        return null;
    }
}
