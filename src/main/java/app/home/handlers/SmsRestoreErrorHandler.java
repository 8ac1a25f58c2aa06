package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;

public class SmsRestoreErrorHandler implements g_2 {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        // Every restore error closes the loading dialog first and then shows the same failure
        // toast. The error text is not shown.
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_backup_restore_failed);
    }
    public final SmsHistoryDetailViewModel viewModel;
    public SmsRestoreErrorHandler(SmsHistoryDetailViewModel vm) { this.viewModel = vm; }
}
