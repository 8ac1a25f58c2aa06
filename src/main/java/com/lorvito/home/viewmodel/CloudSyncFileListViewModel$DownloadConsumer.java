/*
 * Success callback for a download request: it casts the emitted value to CloudSyncDownloadFile,
 * and only while the view model's loading dialog is shown does it close the dialog, show the
 * in-progress notice and finish the screen.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncDownloadFile;

public class CloudSyncFileListViewModel$DownloadConsumer implements Consumer {
    public final CloudSyncFileListViewModel model;

    public CloudSyncFileListViewModel$DownloadConsumer(CloudSyncFileListViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        CloudSyncDownloadFile cloudSyncDownloadFile = (CloudSyncDownloadFile) o;
        // The dialog flag gates the whole reaction, so a result that arrives after the dialog is
        // gone leaves the screen open and silent.
        if (model.isShowLoadingDialog.get()) {
            model.dismissLoadingDialog();
            model.showToast(R.string.updownload_download_in_progress_ticker);
            model.finish();
        }
    }
}
