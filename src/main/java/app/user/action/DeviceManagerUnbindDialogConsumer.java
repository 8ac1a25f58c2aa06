/*
 * Reacts to a Long emission by building a sure/cancel dialog from an icon and three string
 * resources, then showing it through the device manager view model.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

public class DeviceManagerUnbindDialogConsumer implements Consumer {
    public final DeviceManagerSwipeableViewModel viewModel;

    public DeviceManagerUnbindDialogConsumer(DeviceManagerSwipeableViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object tick) throws Exception {
        // Only the value 0 opens the dialog, and every other value does nothing. The cast unboxes,
        // so a null or non-Long emission throws instead of being skipped.
        if ((Long) tick == 0) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams =
                    new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.msgStartDrawable = DeviceManagerSwipeableViewModel.contextOf(viewModel).getResources()
                    .getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            dialogParams.msgTxt = viewModel.getString(R.string.user_device_status_device_unbind_over_two_user_msg);
            dialogParams.sureTxt = viewModel.getString(R.string.user_device_unbind_set_admin);
            dialogParams.cancelTxt = viewModel.getString(R.string.user_device_unbind_sharer);
            // The dialog can't be cancelled, so the user has to press one of its two buttons. Its
            // callbackId of 6 differs from the 4 used by the unbind-success dialog in this
            // package.
            dialogParams.canCancel = false;
            dialogParams.callbackId = 6;
            viewModel.showDialog(dialogParams);
        }
    }
}
