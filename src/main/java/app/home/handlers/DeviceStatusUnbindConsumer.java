/*
 * Reacts to a Long emitted on the device status screen. When the value is 0, the view model shows
 * an unbind-failed dialog with title, message, sure and cancel texts. Any other value does
 * nothing.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import io.reactivex.functions.Consumer;

public class DeviceStatusUnbindConsumer implements Consumer {

    public final DeviceStatusViewModel viewModel;

    public DeviceStatusUnbindConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Long result = (Long) o;
        // The Long is unboxed for the comparison, so a null emission throws NullPointerException.
        // For example, 0L shows the dialog and 1L does not.
        if (result == 0) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = viewModel.getString(R.string.home_device_status_device_unbind_failed_title);
            params.msgTxt = viewModel.getString(R.string.home_device_status_device_unbind_failed_msg);
            params.sureTxt = viewModel.getString(R.string.home_device_status_device_unbind_failed_sure);
            params.cancelTxt = viewModel.getString(R.string.home_device_status_device_unbind_failed_cancel);
            // No mode or callbackId is set, so the dialog uses the DialogParams defaults.
            viewModel.showDialog(params);
        }
    }
}
