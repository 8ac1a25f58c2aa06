/*
 * Runs when downloadFile subscribes: it queues and starts a download in UpDownloadManager for each
 * selected file with a non-empty path, then emits true.
 */
package com.lorvito.home.view;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.updownload.UpDownloadManager;

import app.net.ServerConfig;

import app.utils.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DownloadTaskSubscriber implements ObservableOnSubscribe<Boolean> {
    public final AlbumBackupDetailsActivity activity;

    public DownloadTaskSubscriber(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        String filePath;
        for (ReClassifiedPersonRequest request : activity.photoAdapter.selectedRequests) {
            filePath = request.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                // A path with the checked prefix drops its first 10 characters, keeping the next
                // slash, before being appended to the server base URL. A non-numeric size makes
                // parseLong throw, which reaches the error handler.
                if (filePath.startsWith("/nextcloud")) {
                    filePath = filePath.substring(10, filePath.length());
                }

                UpDownloadManager.getInstance().createAndStartDownloadTask(new StringBuilder(ServerConfig.DEFAULT_URL).append(filePath).toString(), String.valueOf(request.getFileId()), Long.parseLong(request.getSize()));
            }
        }
        AppUtils.emitBoolean(true, e);
    }
}
