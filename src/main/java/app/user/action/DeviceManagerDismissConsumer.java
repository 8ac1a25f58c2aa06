/*
 * Error consumer that lets the inherited HTTP exception handling process each throwable first,
 * then closes the loading dialog on the held device manager view model.
 */
package app.user.action;

import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import app.cloud.request.HttpExceptionHandler;

public class DeviceManagerDismissConsumer extends HttpExceptionHandler {

    public final DeviceManagerSwipeableViewModel viewModel;

    public DeviceManagerDismissConsumer(DeviceManagerSwipeableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
