/*
 * Handles the Boolean from BackupContactsSubscriber: true does nothing here, while false shows the
 * no-records toast and resets selectionEnabled and status.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;

public class RecordsEmptyConsumer implements Consumer {
    public final ContactsBackupViewModel viewModel;

    public RecordsEmptyConsumer(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        if ((boolean) o) {
            return;
        }
        viewModel.showToast(R.string.home_backup_no_records);
        viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
        // Only a screen still in statusWaiting drops back to statusIdle.
        if (viewModel.statusObservable.get() == viewModel.statusWaiting) {
            viewModel.statusObservable.set(viewModel.statusIdle);
        }
    }
}
