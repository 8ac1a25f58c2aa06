/*
 * Handles the result of a device unbind request. A zero value shows a non-cancellable
 * single-button success dialog with callback id 4, then clears user data, passing on the
 * clearLocalData flag fixed at construction. Any other value does nothing.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

/**
 * Device unbind success observer.
 */
public class DeviceUnbindObserver implements Consumer {
    private final DeviceStatusViewModel viewModel;
    private final boolean clearLocalData;

    public DeviceUnbindObserver(DeviceStatusViewModel viewModel, boolean clearLocalData) {
        this.viewModel = viewModel;
        this.clearLocalData = clearLocalData;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        // Unboxes the value as a Long; a null throws NullPointerException and a non-Long element
        // throws ClassCastException.
        if ((Long) aLong == 0) {
            // The two branches differ only in text: when isEngEnv is true the dialog has no title
            // and shows the success title as its message; otherwise it shows the title plus a
            // separate success message.
            if (viewModel.isEngEnv.get()) {
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.msgTxt = viewModel.getString(R.string.home_device_status_device_unbind_success_title);
                params.sureTxt = viewModel.getString(R.string.home_device_status_device_unbind_success_btn);
                params.callbackId = 4;
                params.canCancel = false;
                params.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
                viewModel.showDialog(params);
            } else {
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.titleTxt = viewModel.getString(R.string.home_device_status_device_unbind_success_title);
                params.msgTxt = viewModel.getString(R.string.home_device_status_device_unbind_success_msg);
                params.sureTxt = viewModel.getString(R.string.home_device_status_device_unbind_success_btn);
                params.callbackId = 4;
                params.canCancel = false;
                params.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
                viewModel.showDialog(params);
            }
            // Called in both branches once showDialog returns, not from the dialog's button, with
            // the flag given to the constructor.
            DeviceStatusViewModel.clearUserData(viewModel, clearLocalData);
        }
    }
}
