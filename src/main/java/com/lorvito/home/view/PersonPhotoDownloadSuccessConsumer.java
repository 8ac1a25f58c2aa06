/*
 * After the download subscriber emits, closes the activity's loading dialog, shows the
 * download_file_to_transfer toast through the activity's view model and clears the classify
 * adapter's selection.
 */
package com.lorvito.home.view;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;

public class PersonPhotoDownloadSuccessConsumer implements Consumer<Boolean> {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoDownloadSuccessConsumer(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        activity.dismissLoadingDialogDirectly();
        ((PersonPhotoClassifyDetailsViewModel) PersonPhotoClassifyDetailsActivity.viewModelOfDownload(activity))
                .showToast(R.string.download_file_to_transfer);
        // The Boolean itself is never read; its arrival is the signal.
        activity.classifyAdapter.setAllChecked(false);
    }
}
