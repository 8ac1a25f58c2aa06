/*
 * Around-closure for the device unbind button, branching on whether the user is an admin. An admin
 * gets a loading dialog and a shutdown request; its result goes to handleOtherInfo and its errors
 * to DeviceUnbindErrorHandler, both bound to the view model's destroy event. Anyone else has
 * unbindStep reset to 0 and gets a confirmation dialog over the top activity, whose choice goes to
 * handleUnbindChoice.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceUnbindAction extends AroundClosure {
    public DeviceUnbindAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        DeviceStatusViewModel viewModel = (DeviceStatusViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        if (viewModel.isAdmin.get()) {
            viewModel.showLoadingDialog(R.string.requesting);
            viewModel.apiService.shutdownDevice().compose(viewModel.bindUntilEventDestroy()).subscribe(response -> viewModel.handleOtherInfo(response), new DeviceUnbindErrorHandler(viewModel));
        } else {
            viewModel.unbindStep = 0;
            UnbindDeviceDialog dialog = new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(), viewModel.getString(R.string.home_device_status_device_unbind_msg), confirm -> viewModel.handleUnbindChoice(confirm));
            dialog.show();
        }
        return null;
    }
}
