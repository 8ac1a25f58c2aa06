/*
 * Download work for the site photo page: every request in photoAdapter.selectedRequests with a
 * file path is queued with UpDownloadManager, then true is emitted once, also for an empty
 * selection.
 */
package com.lorvito.home.view;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.updownload.UpDownloadManager;

import app.utils.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SitePhotoDownloadTaskSubscriber implements ObservableOnSubscribe<Boolean> {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoDownloadTaskSubscriber(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        for (ReClassifiedPersonRequest reClassifiedPersonRequest : activity.photoAdapter.selectedRequests) {
            String filePath = reClassifiedPersonRequest.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                if (filePath.startsWith("/nextcloud")) {
                    // Strips the ten-character "/nextcloud" prefix and keeps the slash after it:
                    // "/nextcloud/b.mp4" becomes "/b.mp4".
                    filePath = filePath.substring(10, filePath.length());
                }
                // Requests with an empty path are skipped silently; an unparsable size throws, and
                // the emit below is never reached.
                UpDownloadManager.getInstance().createAndStartDownloadTask(filePath, String.valueOf(reClassifiedPersonRequest.getFileId()),
                        Long.parseLong(reClassifiedPersonRequest.getSize()));
            }
        }

        AppUtils.emitBoolean(true, emitter);
    }
}
