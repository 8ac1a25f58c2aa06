/*
 * Handles a successful delete as an RxJava consumer: it shows a success toast, reloads the items,
 * leaves edit mode and resets the title to the recycle-bin string, all through the shared view
 * model.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.user.R;

import io.reactivex.functions.Consumer;

public class DeleteSuccessConsumer implements Consumer<Object> {
    private final UserDataRecycleViewModel viewModel;

    public DeleteSuccessConsumer(UserDataRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object object) throws Exception {
        viewModel.showToast(viewModel.getString(R.string.delete_success));
        viewModel.loadItems(true);
        viewModel.isEditMode.set(false);
        viewModel.titleText.set(viewModel.getString(R.string.user_mine_recycle_bin));
    }
}
