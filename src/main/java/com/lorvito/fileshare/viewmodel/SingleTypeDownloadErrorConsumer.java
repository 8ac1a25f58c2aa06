/*
 * RxJava error consumer for a single-type file download that, on any error, only closes the
 * loading dialog of the view model it holds.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.functions.Consumer;


public class SingleTypeDownloadErrorConsumer implements Consumer<Throwable> {
    public final SingleTypeFileViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The throwable is neither logged nor rethrown, so the error stops here.
        model.dismissLoadingDialog();
    }
    public SingleTypeDownloadErrorConsumer(SingleTypeFileViewModel model) {
        this.model = model;
    }
}
