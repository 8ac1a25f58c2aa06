/*
 * Runs on an io thread from FileViewModel.onDownloadFileToPhone and queues one download task for
 * each selected non-folder item, using its href with a leading "/nextcloud" removed. Selected
 * folders get no task and only set the emitted flag, and an item whose resolved URL is empty is
 * skipped.
 */
package com.lorvito.file.viewmodel;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.updownload.UpDownloadManager;

import app.utils.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DownloadSelectedSource implements ObservableOnSubscribe<Boolean> {
    private final FileViewModel model;

    DownloadSelectedSource(FileViewModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        boolean hasFolder = false;
        for (FilesResource file : model.items) {
            String url;
            if (file.isSelected()) {
                if (file.isFolder()) {
                    hasFolder = true;
                } else {
                    url = file.getHref();
                    url = FileViewModel.resolveDownloadUrl(model, url);
                    if (!TextUtils.isEmpty(url)) {
                        // 创建下载任务
                        UpDownloadManager.getInstance().createAndStartDownloadTask(url, file.getFileId(), file.getFileSize());
                    }
                }
            }
        }
        // The flag goes to DownloadSuccessConsumer; onDownloadFileToPhone already returns when a
        // folder is selected, so on that path it is false.
        AppUtils.emitBoolean(hasFolder, e);
    }
}
