/*
 * Error callback for the background download start: whatever the error, it closes the loading
 * dialog of the view model it was given and does nothing else.
 */
package com.lorvito.search.viewmodel;

import io.reactivex.functions.Consumer;

public class SearchDetailsViewModel$DownloadErrorConsumer implements Consumer<Throwable> {

    private final SearchDetailsViewModel model;

    public SearchDetailsViewModel$DownloadErrorConsumer(SearchDetailsViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        model.dismissLoadingDialog();
    }
}
