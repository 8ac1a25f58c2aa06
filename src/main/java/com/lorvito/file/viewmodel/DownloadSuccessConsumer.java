/*
 * Success callback for queueing downloads: it closes the loading dialog, shows the
 * added-to-transfer-list toast and leaves selection mode, without reading the folder flag.
 */
package com.lorvito.file.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.R;

class DownloadSuccessConsumer implements Consumer<Boolean> {
    private final FileViewModel model;

    DownloadSuccessConsumer(FileViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean hasFolder) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.download_file_to_transfer); //成功加入下载队列
        model.exitSelectionMode();
    }
}
