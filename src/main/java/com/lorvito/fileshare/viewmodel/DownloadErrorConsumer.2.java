package com.lorvito.fileshare.viewmodel;

import app.function.ResultConsumer;

/**
 * Only closes the dialog. Selection stays, so the user can try again.
 */
public class DownloadErrorConsumer implements ResultConsumer<Throwable> {
    public final SingleTypeFileViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        model.dismissLoadingDialog();
    }
    public DownloadErrorConsumer(SingleTypeFileViewModel model) {
        this.model = model;
    }
}
