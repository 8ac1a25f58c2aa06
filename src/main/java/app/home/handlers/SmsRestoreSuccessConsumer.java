/*
 * Success consumer for SMS restore: it hides the loading dialog and shows the success toast. It
 * adds a restore notification only while the app is not in the foreground. Last, it posts the
 * from_home_sms_restore_to_others event on the bus.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;
import com.lorvito.library.BaseApplication;

import app.eventbus.BusRegistry;

import app.utils.AppUtils;

import io.reactivex.functions.Consumer;

public class SmsRestoreSuccessConsumer implements Consumer {
    public final SmsHistoryDetailViewModel viewModel;

    public SmsRestoreSuccessConsumer(final SmsHistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_backup_restore_success);
        if (!BaseApplication.instance.inForeground) {
            SmsHistoryDetailViewModel.showRestoreNotification(viewModel);
        }
        AppUtils.dispatchString("from_home_sms_restore_to_others", BusRegistry.InstanceHolder.instance);
    }
}
