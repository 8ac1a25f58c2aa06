/*
 * Download work for the person photo page: each request in the classify adapter's selectedRequests
 * with a non-empty file path gets a download task from UpDownloadManager, then true is emitted
 * once. Tasks started before an exception stay started.
 */
package com.lorvito.home.view;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.updownload.UpDownloadManager;

import app.utils.AppUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PersonPhotoDownloadTaskSubscriber implements ObservableOnSubscribe<Boolean> {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoDownloadTaskSubscriber(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        for (ReClassifiedPersonRequest request : activity.classifyAdapter.selectedRequests) {
            String selectedPath = request.getFilePath();
            if (!TextUtils.isEmpty(selectedPath)) {
                // Drop the "/nextcloud" prefix but keep the leading slash
                if (selectedPath.startsWith("/nextcloud")) {
                    // E.g. "/nextcloud/pics/a.jpg" becomes "/pics/a.jpg"; 10 is the length of
                    // "/nextcloud".
                    selectedPath = selectedPath.substring(
                            10,
                            selectedPath.length());
                }

                // A size that Long.parseLong cannot read throws NumberFormatException and stops
                // the loop.
                UpDownloadManager.getInstance().createAndStartDownloadTask(
                        selectedPath,
                        String.valueOf(request.getFileId()),
                        Long.parseLong(request.getSize()));
            }
        }
        // An empty selection still emits true.
        AppUtils.emitBoolean(true, e);
    }
}
