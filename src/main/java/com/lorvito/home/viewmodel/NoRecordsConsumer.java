/*
 * Result handler for local2CloudBody. A true result means the upload was queued and needs nothing
 * here. A false result shows the no-records message and, if the screen was waiting, returns it to
 * idle with selection following uploadInProgress.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;

public class NoRecordsConsumer implements Consumer {
    public final CallLogsBackupViewModel viewModel;

    @Override
    public void accept(Object o) throws Exception {
        boolean online = (Boolean) o;
        if (!online) {
            viewModel.showToast(R.string.home_backup_no_records);
            if (viewModel.statusObservable.get() == viewModel.statusWaiting) {
                // 恢复选择
                viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
                viewModel.statusObservable.set(viewModel.statusIdle);
            }
        }
    }

    public NoRecordsConsumer(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
