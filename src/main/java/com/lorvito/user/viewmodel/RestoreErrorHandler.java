package com.lorvito.user.viewmodel;

import com.lorvito.user.R;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error path for one restore request; cleanup runs only when it is the last request to finish.
 */
public class RestoreErrorHandler extends NetworkErrorHandler<Throwable> {
    private final UserDataRecycleViewModel viewModel;
    private final int currentIndex;
    /**
     * Total selected at restore start; currentIndex counts the requests finished with this one.
     */
    private final int targetIndex;

    public RestoreErrorHandler(UserDataRecycleViewModel viewModel, int currentIndex, int targetIndex) {
        this.viewModel = viewModel;
        this.currentIndex = currentIndex;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (currentIndex == targetIndex) {
            viewModel.dismissLoadingDialog();
            viewModel.loadItems(true);
            viewModel.selectMode.set(false);
            viewModel.title.set(viewModel.getString(R.string.user_mine_recycle_bin));
        }
    }
}
