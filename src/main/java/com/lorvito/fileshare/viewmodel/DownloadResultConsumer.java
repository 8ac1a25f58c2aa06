/*
 * Runs on the main thread after the download subscriber emits. It closes the loading dialog, shows
 * the download_file_to_transfer toast and leaves selection mode.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.R;

public class DownloadResultConsumer implements Consumer<Boolean> {
    public final SingleTypeFileViewModel model;

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.download_file_to_transfer);
        model.exitSelectionMode();
    }
    public DownloadResultConsumer(SingleTypeFileViewModel model) {
        this.model = model;
    }
}
