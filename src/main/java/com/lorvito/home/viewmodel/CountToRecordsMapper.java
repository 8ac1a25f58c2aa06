/*
 * Middle step of readCallLogsInfoBody: it stores the local call-log count in uploadedCount, then
 * returns the cloud records request, which concatMap subscribes to only after the count has
 * arrived.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Function;

public class CountToRecordsMapper implements Function {
    public final CallLogsBackupViewModel viewModel;

    @Override
    public Object apply(Object o) throws Exception {
        Integer count = (Integer) o;
        viewModel.uploadedCount.set(count);
        return viewModel.apiService.getPhoneBackupRecords();
    }

    public CountToRecordsMapper(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
