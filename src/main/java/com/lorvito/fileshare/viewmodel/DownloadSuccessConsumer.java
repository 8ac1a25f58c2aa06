/*
 * Finishes a successful selected-files download: closes the loading dialog, shows the
 * download_file_to_transfer toast, and leaves selection mode with the items deselected.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.R;

public class DownloadSuccessConsumer implements Consumer<Boolean> {
    public final FileSecondDirsViewModel model;

    public DownloadSuccessConsumer(FileSecondDirsViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.download_file_to_transfer);
        model.resetSelection();
    }
}
