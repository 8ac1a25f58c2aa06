/*
 * Handles a failed batch delete. An HTTP 404 makes it retry the same paths that onDeleteClick
 * sent, with one request per path. Any other failure closes the loading dialog and shows a
 * delete-failed toast.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.user.R;

import app.cloud.request.NetworkErrorHandler;

import java.util.List;

import retrofit2.HttpException;

public class DeleteErrorHandler extends NetworkErrorHandler<Throwable> {
    private final List list;
    private final UserDataRecycleViewModel viewModel;

    public DeleteErrorHandler(UserDataRecycleViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.list = items;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 批量删除返回 404 时改为逐个删除
        if (throwable instanceof HttpException
                && 404 == ((HttpException)throwable).code()) {
            // The deleting dialog stays open on this path, because deleteFilesOneByOne closes it
            // once its last request completes.
            viewModel.deleteFilesOneByOne(list);
        } else {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
