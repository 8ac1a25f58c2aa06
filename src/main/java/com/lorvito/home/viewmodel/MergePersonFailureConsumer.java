/*
 * Error callback for a person merge request: after the base handler processes the throwable, it
 * closes the view model's loading dialog and shows a merge-failure toast.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.home.R;

public class MergePersonFailureConsumer extends NetworkErrorHandler {
    private final PersonPhotoClassifyViewModel model;

    public MergePersonFailureConsumer(PersonPhotoClassifyViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
        model.showToast(R.string.home_photo_details_merge_person_fail);
    }
}
