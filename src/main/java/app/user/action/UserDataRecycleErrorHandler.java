/*
 * Error consumer for one request in a batch of recycle-bin requests. Every failure reaches the
 * network base handler, but only the last one restores the screen.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * currentIndex counts the requests finished with this one and targetIndex is the batch size.
 */
public class UserDataRecycleErrorHandler extends NetworkErrorHandler<Throwable> {
    public final UserDataRecycleViewModel viewModel;
    public final int currentIndex;
    public final int targetIndex;

    public UserDataRecycleErrorHandler(UserDataRecycleViewModel viewModel, int currentIndex, int targetIndex) {
        this.viewModel = viewModel;
        this.currentIndex = currentIndex;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // 仅在最后一个请求时刷新列表并退出选择模式
        if (currentIndex == targetIndex) {
            // For example, with targetIndex 3, failures with currentIndex 1 or 2 only reach the
            // base handler. At 3 the dialog closes, items reload with true, selection mode ends,
            // and the title returns to the recycle-bin string.
            viewModel.dismissLoadingDialog();
            viewModel.loadItems(true);
            viewModel.selectMode.set(false);
            viewModel.title.set(viewModel.getString(R.string.user_mine_recycle_bin));
        }
    }
}
