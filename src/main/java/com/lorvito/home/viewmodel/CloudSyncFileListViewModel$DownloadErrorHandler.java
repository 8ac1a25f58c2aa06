/*
 * Error callback for a download request that reacts only when the two request ids it was built
 * with match; it then dismisses the loading dialog and shows a toast chosen by the kind of
 * failure.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.home.R;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

public class CloudSyncFileListViewModel$DownloadErrorHandler extends NetworkErrorHandler<Throwable> {
    public final CloudSyncFileListViewModel model;
    public final int requestId;
    public final int currentRequestId;

    public CloudSyncFileListViewModel$DownloadErrorHandler(CloudSyncFileListViewModel model, int requestId, int currentRequestId) {
        this.model = model;
        this.requestId = requestId;
        this.currentRequestId = currentRequestId;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        // Both ids are fixed at construction, so whether this handler reacts is decided when it is
        // created; a mismatch ignores the error completely.
        if (requestId == currentRequestId) {
            model.dismissLoadingDialog();
            // An HTTP 507 (Insufficient Storage) reply maps to the backup-capacity message; any
            // other status or any non-HTTP error, such as a timeout, gets the generic
            // download-failed text.
            if (t instanceof HttpException && 507 == ((HttpException) t).code()) {
                model.showToast(R.string.home_cloud_sync_select_backup_capacity_insufficient);
            } else {
                model.showToast(model.getString(R.string.file_download_failed));
            }

        }
    }
}
