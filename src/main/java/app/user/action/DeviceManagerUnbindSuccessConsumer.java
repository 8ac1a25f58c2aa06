/*
 * On a zero tick, shows a single-button success dialog that can't be cancelled, then clears the
 * locally kept device data. The stored isSharer flag is passed along to that clearing step.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

public class DeviceManagerUnbindSuccessConsumer implements Consumer {
    public final DeviceManagerSwipeableViewModel viewModel;
    public final boolean isSharer;

    public DeviceManagerUnbindSuccessConsumer(DeviceManagerSwipeableViewModel viewModel, boolean isSharer) {
        this.viewModel = viewModel;
        this.isSharer = isSharer;
    }

    @Override
    public void accept(Object tick) throws Exception {
        if ((Long) tick == 0) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams =
                    new BgLoadingSureCancelDialogViewModel.DialogParams();
            // When isEngEnv is set, the success title alone becomes the message. Otherwise it is
            // used as the title, with a separate message under it.
            if (viewModel.isEngEnv.get()) {
                dialogParams.msgTxt = viewModel.getString(R.string.user_device_unbind_success_title);
            } else {
                dialogParams.titleTxt = viewModel.getString(R.string.user_device_unbind_success_title);
                dialogParams.msgTxt = viewModel.getString(R.string.user_device_unbind_success_msg);
            }
            dialogParams.sureTxt = viewModel.getString(R.string.user_device_unbind_success_btn);
            dialogParams.callbackId = 4;
            dialogParams.canCancel = false;
            dialogParams.mode = 1;
            viewModel.showDialog(dialogParams);
            // Runs on the same zero tick just after showDialog is called, so any other tick value
            // neither shows the dialog nor clears data.
            DeviceManagerSwipeableViewModel.clearLocalDeviceData(viewModel, isSharer);
        }
    }
}
