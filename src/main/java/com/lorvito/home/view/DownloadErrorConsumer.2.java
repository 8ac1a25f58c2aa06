package com.lorvito.home.view;

import app.function.ResultConsumer;

/**
 * On download failure, undoes the loading state. No message is shown.
 */
public class DownloadErrorConsumer implements ResultConsumer<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;

    public DownloadErrorConsumer(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.dismissLoadingDialog();
        activity.photoAdapter.setLoading(false);
    }
}
