/*
 * Success callback for a person merge request. It closes the loading dialog, reloads the person
 * list from page 1, shows a success toast and sends a string event through the shared bus. Passing
 * true to loadPersons skips the full-screen loading view during the reload.
 */
package com.lorvito.home.viewmodel;

import app.eventbus.BusRegistry;
import io.reactivex.functions.Consumer;
import app.utils.AppUtils;

import com.lorvito.home.R;

import java.util.List;

public class MergePersonSuccessConsumer implements Consumer<List> {
    private final PersonPhotoClassifyViewModel model;

    public MergePersonSuccessConsumer(PersonPhotoClassifyViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(List list) throws Exception {
        model.dismissLoadingDialog();
        model.loadPersons(true, 1);
        model.showToast(R.string.home_photo_details_merge_person_success);
        AppUtils.dispatchString("from_home_person_photo_classify_to_album", BusRegistry.InstanceHolder.instance);
    }
}
