/*
 * Handles a failed person-merge request by running the inherited network error handling, then
 * closing the view model's loading dialog and showing a merge-failure toast.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.home.R;

import app.cloud.request.NetworkErrorHandler;

public class MergePersonFailConsumer extends NetworkErrorHandler {
    private final PersonPhotoClassifyViewModel viewModel;

    public MergePersonFailConsumer(PersonPhotoClassifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The inherited error handling runs before any view model update for this failure.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_photo_details_merge_person_fail);
    }
}
