/*
 * Error callback for a user-info update. It runs the inherited HTTP exception handling, then
 * closes the loading dialog and shows the generic set-failed toast.
 */
package app.user.action;

import app.cloud.request.HttpExceptionHandler;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

/**
 * 设置失败时关闭加载框并提示
 */
public class SetUserInfoErrorHandler extends HttpExceptionHandler {

    public final UserInfoDetailViewModel viewModel;

    public SetUserInfoErrorHandler(UserInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // A throw from the base handler skips both UI steps below.
        super.accept(throwable);

        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.set_failed);
    }

}
