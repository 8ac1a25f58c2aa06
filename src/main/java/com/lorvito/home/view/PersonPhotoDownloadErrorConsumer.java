/*
 * On a failed person-photo download run, closes the activity's loading dialog and clears the
 * classify adapter's selection with setAllChecked(false); no message is shown.
 */
package com.lorvito.home.view;

import io.reactivex.functions.Consumer;

public class PersonPhotoDownloadErrorConsumer implements Consumer<Throwable> {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoDownloadErrorConsumer(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.dismissLoadingDialogDirectly();
        activity.classifyAdapter.setAllChecked(false);
    }
}
