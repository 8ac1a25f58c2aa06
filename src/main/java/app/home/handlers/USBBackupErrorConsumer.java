/*
 * Error callback for the USB backup pop request: NetworkErrorHandler processes the throwable
 * first, then the loading dialog closes and a pop-failed toast is shown.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBBackupViewModel;

import app.cloud.request.NetworkErrorHandler;

public class USBBackupErrorConsumer extends NetworkErrorHandler {
    public final USBBackupViewModel model;

    public USBBackupErrorConsumer(USBBackupViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
        model.showToast(R.string.home_usb_backup_btn_pop_failed);
    }
}
