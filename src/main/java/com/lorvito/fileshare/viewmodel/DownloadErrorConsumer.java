/*
 * Closes the view model's loading dialog when the selected-files download stream fails; nothing
 * else is reported to the user.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.functions.Consumer;


public class DownloadErrorConsumer implements Consumer<Throwable> {
    public final FileSecondDirsViewModel model;

    public DownloadErrorConsumer(FileSecondDirsViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        model.dismissLoadingDialog();
    }
}
