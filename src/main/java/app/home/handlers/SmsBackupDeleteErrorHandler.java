/*
 * Error consumer for a failed SMS backup record delete: the base NetworkErrorHandler runs first,
 * then the loading dialog closes and a delete-failed toast shows.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsBackupHistoryViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * @Desc 删除短信备份记录失败
 */

public class SmsBackupDeleteErrorHandler extends NetworkErrorHandler {

    public final SmsBackupHistoryViewModel viewModel;

    public SmsBackupDeleteErrorHandler(SmsBackupHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Unlike the share delete handler, this handler runs the base handling.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.delete_failed);
    }
}
