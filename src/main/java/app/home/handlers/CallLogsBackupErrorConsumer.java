/*
 * Handles call log backup request failures: after base network error handling, the outcome depends
 * on whether the view model's status is still the waiting value.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Call logs backup error consumer.
 */
public class CallLogsBackupErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final CallLogsBackupViewModel viewModel;

    public CallLogsBackupErrorConsumer(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // When waiting, the status returns to idle and selectionEnabled takes the value of the
        // shared static uploadInProgress flag; in any other status the loading dialog is closed
        // and a backup failed toast shown.
        if (viewModel.statusObservable.get() == ((BasePhoneBackupViewModel) viewModel).statusWaiting) {
            viewModel.statusObservable.set(((BasePhoneBackupViewModel) viewModel).statusIdle);
            viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
        } else {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(R.string.home_backup_failed);
        }
    }
}
