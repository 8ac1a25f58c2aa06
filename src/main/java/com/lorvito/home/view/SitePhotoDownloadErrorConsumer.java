package com.lorvito.home.view;

import io.reactivex.functions.Consumer;

/**
 * On download failure, closes the loading dialog and clears the selection. No message is shown.
 */
public class SitePhotoDownloadErrorConsumer implements Consumer<Throwable> {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoDownloadErrorConsumer(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.dismissLoadingDialogDirectly();
        activity.photoAdapter.setAllChecked(false);
    }
}
