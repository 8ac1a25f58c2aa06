package com.lorvito.fileshare.viewmodel;

import app.function.g_2;

/**
 * Only closes the loading dialog; the selection stays as it was.
 */
public class DownloadErrorConsumer implements g_2<Throwable> {
    public final FileSecondDirsViewModel model;

    public DownloadErrorConsumer(FileSecondDirsViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        model.dismissLoadingDialog();
    }
}
