/*
 * Error consumer for SMS restore: whatever the error, it hides the loading dialog and shows the
 * restore-failed toast. The error value itself is neither shown nor logged here.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;

import io.reactivex.functions.Consumer;

public class SmsRestoreErrorConsumer implements Consumer {
    public final SmsHistoryDetailChildViewModel viewModel;

    public SmsRestoreErrorConsumer(final SmsHistoryDetailChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_backup_restore_failed);
    }
}
