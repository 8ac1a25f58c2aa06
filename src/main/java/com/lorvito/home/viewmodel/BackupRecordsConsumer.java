/*
 * Handles the cloud backup records that readCallLogsInfoBody fetches after counting local call
 * logs. It closes the loading views and caches the list. With records, the first one becomes the
 * view model's current record and its time and count are shown; with none, progress is zeroed and
 * the screen returns to idle.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import app.util.CommonUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;

import java.util.List;

import app.cache.CacheManager;

public class BackupRecordsConsumer implements Consumer {
    public final CallLogsBackupViewModel viewModel;

    @Override
    public void accept(Object o) throws Exception {
        List<PhoneBackupRecordsResp.PhoneBackupRecords> records = (List<PhoneBackupRecordsResp.PhoneBackupRecords>) o;
        viewModel.dismissAll();
        // The list goes to the cache before the null check, so a null or empty result is also
        // handed to the cache.
        CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "call_logs_lastest_backup_record", records);
        if (records != null && !records.isEmpty()) {
            viewModel.statusObservable.set(viewModel.statusPaused);
            viewModel.selectionEnabled.set(viewModel.autoRefreshEnabled);
            // currentRecords is what cloud2LocalBody restores, and what onProgressDownload and
            // onEndDownload match finished downloads against.
            viewModel.currentRecords = records.get(0);
            // getCreated_at is read as seconds and scaled to milliseconds, so a value of 60
            // becomes 60000.
            viewModel.detailText.set(CommonUtils.formatDate(viewModel.currentRecords.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            viewModel.progressValue.set(viewModel.currentRecords.getNumbers());
        } else {
            viewModel.progressValue.set(0);
            viewModel.statusObservable.set(viewModel.statusIdle);
            viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
        }
    }

    public BackupRecordsConsumer(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
