/*
 * Error path of the records load in readCallLogsInfoBody: the inherited network error handling
 * runs first, then the loading views close and the retry view appears, which reloads through
 * onRetryClick.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class BackupRecordsErrorConsumer extends NetworkErrorHandler {
    public final CallLogsBackupViewModel viewModel;

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
        viewModel.dismissAll();
        viewModel.showRetry();
    }

    public BackupRecordsErrorConsumer(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
