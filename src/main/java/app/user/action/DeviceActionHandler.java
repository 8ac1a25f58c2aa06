package app.user.action;

import com.lorvito.user.viewmodel.DeviceManagerViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class DeviceActionHandler extends AspectInvocation {
    public DeviceActionHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Here state has only two entries: the view model, then the JoinPoint, with no View.
        Object[] args = this.state;
        DeviceManagerViewModel viewModel = (DeviceManagerViewModel) args[0];
        JoinPoint jp = (JoinPoint) args[1];
        DeviceManagerViewModel.startQRCodeActivityBody(viewModel);
        return null;
    }
}
