/*
 * Error handler for downloadFile's observable: it ignores the throwable and only closes the
 * loading dialog, so the selection stays in place.
 */
package com.lorvito.home.view;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import io.reactivex.functions.Consumer;

public class DownloadErrorConsumer implements Consumer {
    public final AlbumBackupDetailsActivity activity;

    public DownloadErrorConsumer(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((AlbumBackupDetailsViewModel) AlbumBackupDetailsActivity.getViewModelForDownloadError(activity)).dismissLoadingDialog();
    }
}
