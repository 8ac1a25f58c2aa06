/*
 * Queues one download task for each selected item of the view model, then emits true once. Each
 * file URL goes through getUrlForDownload, which drops a leading "/nextcloud". Each task gets the
 * item's file id and size. Selected items whose resulting URL is empty are skipped without any
 * message.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.updownload.UpDownloadManager;

import app.utils.AppUtils;


public class DownloadTaskSubscriber implements ObservableOnSubscribe<Boolean> {
    public final SingleTypeFileViewModel model;

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        for (SingleTypeFileItemDataBean itemData : model.items) {
            if (itemData.isSelected()) {
                String fileUrl = itemData.getFile_url();
                // 1、获取合法的url
                String url = SingleTypeFileViewModel.getUrlForDownload(model, fileUrl);
                if (!TextUtils.isEmpty(url)) {
                    UpDownloadManager.getInstance().createAndStartDownloadTask(url,
                            itemData.getFileid(), itemData.getSize());
                }
            }
        }
        // Emits true even when no task was queued, so the result consumer always runs on success.
        AppUtils.emitBoolean(true, emitter);
    }
    public DownloadTaskSubscriber(SingleTypeFileViewModel model) {
        this.model = model;
    }
}
