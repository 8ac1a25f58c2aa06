/*
 * Consumer fed Long ticks that shows the unbind-failed dialog. It fills the title, message and
 * both button texts from string resources.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceUnbindFailedHandler implements Consumer {
    public final DeviceManagerViewModel viewModel;

    public DeviceUnbindFailedHandler(DeviceManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object tick) throws Exception {
        // Only tick 0 builds and shows the dialog, and every later tick is ignored. The value must
        // be a Long, or the cast throws ClassCastException.
        if (((Long) tick).longValue() == 0L) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = viewModel.getString(R.string.user_device_unbind_failed_title);
            params.msgTxt = viewModel.getString(R.string.user_device_unbind_failed_msg);
            params.sureTxt = viewModel.getString(R.string.user_device_unbind_failed_sure);
            params.cancelTxt = viewModel.getString(R.string.user_device_unbind_failed_cancel);
            // callbackId 0 is different from the 4 that the unbind-success dialog sets.
            params.callbackId = 0;
            viewModel.showDialog(params);
        }
    }
}
