/*
 * On tick 0 of a Long stream, shows the unbind-success dialog and then clears local device data
 * through the view model; other ticks do nothing. The dialog gets only a confirm button text,
 * cannot be cancelled, and uses mode 1 and callbackId 4.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceUnbindSuccessHandler implements Consumer {
    public final DeviceManagerViewModel viewModel;
    /**
     * Passed unchanged to clearDeviceData once the dialog is shown.
     */
    public final boolean unbindFlag;

    public DeviceUnbindSuccessHandler(DeviceManagerViewModel viewModel, boolean unbindFlag) {
        this.viewModel = viewModel;
        this.unbindFlag = unbindFlag;
    }

    @Override
    public void accept(Object tick) throws Exception {
        if (((Long) tick).longValue() == 0L) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            // When isEngEnv is true, the success title string goes into the message slot and no
            // title is set. Otherwise the title and the message each get their own string.
            if (viewModel.isEngEnv.get()) {
                params.msgTxt = viewModel.getString(R.string.user_device_unbind_success_title);
            } else {
                params.titleTxt = viewModel.getString(R.string.user_device_unbind_success_title);
                params.msgTxt = viewModel.getString(R.string.user_device_unbind_success_msg);
            }
            params.sureTxt = viewModel.getString(R.string.user_device_unbind_success_btn);
            params.callbackId = 4;
            params.canCancel = false;
            params.mode = 1;
            viewModel.showDialog(params);
            // Runs right after showDialog in the same call, so clearing starts while the dialog is
            // already up.
            DeviceManagerViewModel.clearDeviceData(viewModel, unbindFlag);
        }
    }
}
