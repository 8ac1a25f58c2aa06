/*
 * Handles a successful download for a SitePhotoClassifyDetailsActivity. It closes the loading
 * dialog at once, shows the download-to-transfer toast through the activity's view model, and
 * unchecks every photo in the adapter. The Boolean value it receives is not read.
 */
package com.lorvito.home.view;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;

public class DownloadSuccessConsumer implements Consumer<Boolean> {
    public final SitePhotoClassifyDetailsActivity activity;

    public DownloadSuccessConsumer(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        activity.dismissLoadingDialogDirectly();
        SitePhotoClassifyDetailsActivity.accessViewModel(activity)
                .showToast(R.string.download_file_to_transfer);
        // Clears the selection after the toast.
        activity.photoAdapter.setAllChecked(false);
    }
}
