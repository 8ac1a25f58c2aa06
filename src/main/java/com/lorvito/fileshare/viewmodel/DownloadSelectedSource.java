/*
 * Starts downloads for the selected items as an Observable source. Each selected file whose
 * resolved URL is non-empty gets a download task created and started, and selected folders are
 * skipped. The stream then emits whether any selected folder was seen.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.updownload.UpDownloadManager;

import app.utils.AppUtils;


public class DownloadSelectedSource implements ObservableOnSubscribe<Boolean> {
    public final FileSecondDirsViewModel model;

    public DownloadSelectedSource(FileSecondDirsViewModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        boolean hasDir = false;
        // downloadSelected subscribes on the io scheduler, so this loop and the task creation run
        // off the main thread.
        for (FilesResource item : model.items) {
            if (item.isSelected()) {
                if (item.isFolder()) {
                    hasDir = true;
                } else {
                    String href = item.getHref();
                    String url = FileSecondDirsViewModel.resolveDownloadUrl(model, href);
                    if (!TextUtils.isEmpty(url)) {
                        UpDownloadManager.getInstance().createAndStartDownloadTask(url, item.getFileId(), item.getFileSize());
                    }
                }
            }
        }
        AppUtils.emitBoolean(hasDir, emitter);
    }
}
