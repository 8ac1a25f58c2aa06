/*
 * Success callback for the batch download start: closes the loading dialog and shows the
 * download_file_to_transfer toast, without reading the emitted folder flag.
 */
package com.lorvito.search.viewmodel;

import com.lorvito.fileshare.R;

import io.reactivex.functions.Consumer;

public class SearchDetailsViewModel$DownloadSuccessConsumer implements Consumer<Boolean> {

    private final SearchDetailsViewModel model;

    public SearchDetailsViewModel$DownloadSuccessConsumer(SearchDetailsViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean someFolder) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.download_file_to_transfer);
    }
}
