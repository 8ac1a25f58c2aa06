/*
 * Handles a completed SMS restore. It closes the loading dialog and shows a success toast. It adds
 * a restore notification only while the app is not in the foreground. Finally it dispatches the
 * string event from_home_sms_restore_to_others on the BusRegistry instance.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;
import com.lorvito.library.BaseApplication;

import app.utils.AppUtils;

import app.eventbus.BusRegistry;

import io.reactivex.functions.Consumer;

public class SmsHistoryRestoreConsumer implements Consumer {

    public final SmsHistoryDetailChildViewModel viewModel;

    public SmsHistoryRestoreConsumer(SmsHistoryDetailChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean restore = (Boolean) o;
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_backup_restore_success);
        // The toast is shown in every case; the notification is added only while inForeground is
        // false.
        if (!BaseApplication.instance.inForeground) {
            SmsHistoryDetailChildViewModel.showRestoreNotification(viewModel);
        }
        // This is dispatched after the UI updates, whether or not a notification was shown.
        AppUtils.dispatchString("from_home_sms_restore_to_others", BusRegistry.InstanceHolder.instance);
    }
}
