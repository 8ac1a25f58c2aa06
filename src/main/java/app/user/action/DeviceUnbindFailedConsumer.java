/*
 * Consumer of a Long result in the swipeable device manager that, when the value is zero, fills a
 * sure/cancel dialog with the unbind-failed title, message and button texts and shows it with
 * callback id 1.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

public class DeviceUnbindFailedConsumer implements Consumer {
    public final DeviceManagerSwipeableViewModel viewModel;

    public DeviceUnbindFailedConsumer(DeviceManagerSwipeableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object newId) throws Exception {
        // The cast unboxes the value, so a non-Long throws ClassCastException and null throws
        // NullPointerException; any nonzero value shows nothing.
        if ((Long) newId == 0L) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = viewModel.getString(R.string.user_device_unbind_failed_title);
            params.msgTxt = viewModel.getString(R.string.user_device_unbind_failed_msg);
            params.sureTxt = viewModel.getString(R.string.user_device_unbind_failed_sure);
            params.cancelTxt = viewModel.getString(R.string.user_device_unbind_failed_cancel);
            params.callbackId = 1;
            viewModel.showDialog(params);
        }
    }
}
