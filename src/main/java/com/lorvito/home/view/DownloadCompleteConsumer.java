/*
 * Success handler for downloadFile's observable: it ignores the emitted value, closes the loading
 * dialog, shows the download_file_to_transfer toast and clears the selection.
 */
package com.lorvito.home.view;

import com.lorvito.fileshare.R;
import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import io.reactivex.functions.Consumer;

public class DownloadCompleteConsumer implements Consumer {
    public final AlbumBackupDetailsActivity activity;

    public DownloadCompleteConsumer(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ((AlbumBackupDetailsViewModel) AlbumBackupDetailsActivity.getViewModelForDownload(activity)).dismissLoadingDialog();
        ((AlbumBackupDetailsViewModel) AlbumBackupDetailsActivity.getViewModelForDownload(activity)).showToast(R.string.download_file_to_transfer);
        // The selection is cleared only after the download tasks have been queued.
        activity.photoAdapter.setAllChecked(false);
    }
}
