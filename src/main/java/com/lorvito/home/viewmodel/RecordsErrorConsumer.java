/*
 * Error handler for checkRecordsAvailable: a screen still in statusWaiting returns quietly to
 * statusIdle with selectionEnabled reset, while any other status shows the backup-failed toast.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;

public class RecordsErrorConsumer implements Consumer {
    public final ContactsBackupViewModel viewModel;

    public RecordsErrorConsumer(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (viewModel.statusObservable.get() == viewModel.statusWaiting) {
            viewModel.statusObservable.set(viewModel.statusIdle);
            viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
        } else {
            viewModel.showToast(R.string.home_backup_failed);
        }
    }
}
