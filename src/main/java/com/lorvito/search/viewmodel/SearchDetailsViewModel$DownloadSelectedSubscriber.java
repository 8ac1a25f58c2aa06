/*
 * Starts a batch download off the main thread: it walks the view model's items, skips unselected
 * ones, notes selected folders instead of downloading them, and hands each remaining file's href,
 * after getUrlForDownloadHandler cuts the /nextcloud prefix, to the download manager with its file
 * id and size. Files whose adjusted href is empty start no task. Finally it emits whether a folder
 * was among the selection.
 */
package com.lorvito.search.viewmodel;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.updownload.UpDownloadManager;

import app.utils.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SearchDetailsViewModel$DownloadSelectedSubscriber implements ObservableOnSubscribe<Boolean> {

    private final SearchDetailsViewModel model;

    public SearchDetailsViewModel$DownloadSelectedSubscriber(SearchDetailsViewModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        boolean someFolder = false;
        for (FilesResource file : model.items) {
            if (!file.isSelected()) {
                continue;
            }
            if (file.isFolder()) {
                someFolder = true;
                continue;
            }
            String b64Url = file.getHref();
            b64Url = model.getUrlForDownloadHandler(b64Url);

            if (!TextUtils.isEmpty(b64Url)) {
                UpDownloadManager.getInstance().createAndStartDownloadTask(
                        b64Url, file.getFileId(), file.getFileSize());
            }
        }
        AppUtils.emitBoolean(someFolder, e);
    }
}
