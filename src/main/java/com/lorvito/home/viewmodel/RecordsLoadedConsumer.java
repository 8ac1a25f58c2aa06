/*
 * Success handler for loadBackupRecords: receives the server's backup-record list, calls
 * dismissAll, and either shows the no-backup state or adopts the first record for
 * restoreFromRecord.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;

import java.util.List;

public class RecordsLoadedConsumer implements Consumer {
    public final ContactsBackupViewModel viewModel;

    public RecordsLoadedConsumer(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) throws Exception {
        List<PhoneBackupRecordsResp.PhoneBackupRecords> items = (List<PhoneBackupRecordsResp.PhoneBackupRecords>) response;
        viewModel.dismissAll();
        // A null list and an empty list both mean no backup exists: progress is zeroed and the
        // status goes idle.
        if (items == null || items.isEmpty()) {
            //没有备份数据
            viewModel.progressValue.set(0);
            viewModel.statusObservable.set(viewModel.statusIdle);
            viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
            return;
        }
        viewModel.statusObservable.set(viewModel.statusPaused);
        viewModel.selectionEnabled.set(BasePhoneBackupViewModel.autoRefreshEnabled);
        // Only index 0 is kept; restoreFromRecord and the download callbacks read currentRecords.
        viewModel.currentRecords = items.get(0);

        // created_at is multiplied by 1000L, read as seconds and formatted as milliseconds, which
        // keeps the product in long arithmetic.
        viewModel.detailText.set(CommonUtils.formatDate(viewModel.currentRecords.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        viewModel.progressValue.set(viewModel.currentRecords.getNumbers());
    }
}
