/*
 * An error callback for an SMS restore. It casts the value to Throwable, closes the loading dialog
 * and then shows the restore-failed toast. A non-Throwable value throws before the dialog closes.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;

import io.reactivex.functions.Consumer;

public class SmsRestoreErrorHandler implements Consumer {
    @Override
    public void accept(Object restoreError) throws Exception {
        Throwable throwable = (Throwable) restoreError;
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_backup_restore_failed);
    }
    public final SmsHistoryDetailViewModel viewModel;
    public SmsRestoreErrorHandler(SmsHistoryDetailViewModel vm) { this.viewModel = vm; }
}
