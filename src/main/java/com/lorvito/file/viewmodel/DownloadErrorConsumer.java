/*
 * Error callback for queueing downloads from FileViewModel.onDownloadFileToPhone; on any failure
 * it only closes the loading dialog.
 */
package com.lorvito.file.viewmodel;

import io.reactivex.functions.Consumer;

class DownloadErrorConsumer implements Consumer<Throwable> {
    private final FileViewModel model;

    DownloadErrorConsumer(FileViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        model.dismissLoadingDialog();
    }
}
