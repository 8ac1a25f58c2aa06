/*
 * Handles a successful password update from onConfirmClick: ignores the returned list, closes the
 * loading dialog, shows a modify-success toast and finishes the screen.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;

import java.util.List;

public class SaveSuccessConsumer implements Consumer<List<?>> {

    private final SambaPasswordChangeViewModel model;

    public SaveSuccessConsumer(SambaPasswordChangeViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<?> users) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.file_modify_success);
        model.finish();
    }
}
