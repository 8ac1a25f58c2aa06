/*
 * Error handler for deleting a call-log backup record: the base NetworkErrorHandler handles the
 * throwable first, then the loading dialog closes and a delete-failed toast appears.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;

import app.cloud.request.NetworkErrorHandler;

public class CallLogsBackupHistoryDeleteErrorConsumer
        extends NetworkErrorHandler {

    private final CallLogsBackupHistoryViewModel model;

    public CallLogsBackupHistoryDeleteErrorConsumer(CallLogsBackupHistoryViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
        model.dismissLoadingDialog();
        model.showToast(R.string.delete_failed);
    }
}
