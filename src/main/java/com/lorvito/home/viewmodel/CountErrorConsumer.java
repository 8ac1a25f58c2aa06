/*
 * Error path of the upload started by local2CloudBody. If the screen is still waiting for the
 * upload, the status returns to idle and selection follows uploadInProgress; otherwise only a
 * failure toast appears.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;

public class CountErrorConsumer implements Consumer {
    public final CallLogsBackupViewModel viewModel;

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        if (viewModel.statusObservable.get() == viewModel.statusWaiting) {
            viewModel.statusObservable.set(viewModel.statusIdle);
            // 恢复选择
            viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
        } else {
            viewModel.showToast(R.string.home_backup_failed);
        }
    }

    public CountErrorConsumer(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
