package com.lorvito.home.view;

import app.function.g_2;

/**
 * Error path of downloadFile. It closes the loading dialog and clears the selection, without
 * showing a message.
 */
public class DownloadErrorConsumer implements g_2<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;

    public DownloadErrorConsumer(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.dismissLoadingDialog2();
        activity.classifyAdapter.setAllChecked(false);
    }
}
