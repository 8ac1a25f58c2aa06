/*
 * Runs after a batch delete succeeds. It shows a success toast, reloads the recycle list, leaves
 * select mode and resets the title. It never closes the deleting dialog itself; loadItems does
 * that when the reload finishes.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.user.R;

import io.reactivex.functions.Consumer;

public class DeleteSuccessHandler implements Consumer<BatchDeleteFileResp> {
    private final UserDataRecycleViewModel viewModel;

    @Override
    public void accept(BatchDeleteFileResp batchDeleteFileResp) throws Exception {
        viewModel.showToast(viewModel.getString(R.string.delete_success));
        viewModel.loadItems(true);
        viewModel.selectMode.set(false);
        viewModel.title.set(viewModel.getString(R.string.user_mine_recycle_bin));
    }

    public DeleteSuccessHandler(UserDataRecycleViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
