/*
 * Handles a failed request on the device manager screen. The base HTTP error handling runs first.
 * Then the loading dialog is closed and a set-failed toast is shown through the activity's view
 * model.
 */
package user.listener;

import com.lorvito.user.R;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import app.cloud.request.HttpExceptionHandler;

public class DeviceManagerErrorConsumer extends HttpExceptionHandler<Throwable> {

    public final DeviceManagerSwipeableActivity activity;

    public DeviceManagerErrorConsumer(DeviceManagerSwipeableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        ((DeviceManagerSwipeableViewModel) DeviceManagerSwipeableActivity.getDialogViewModel(activity)).dismissLoadingDialog();
        activity.viewModel.showToast(R.string.set_failed);
    }
}
