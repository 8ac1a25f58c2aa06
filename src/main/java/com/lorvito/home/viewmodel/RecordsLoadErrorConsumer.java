/*
 * Error handler for loadBackupRecords: after NetworkErrorHandler's own handling, calls dismissAll
 * and shows retry, whose click rereads contacts info.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class RecordsLoadErrorConsumer extends NetworkErrorHandler {
    public final ContactsBackupViewModel viewModel;

    public RecordsLoadErrorConsumer(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissAll();
        viewModel.showRetry();
    }
}
