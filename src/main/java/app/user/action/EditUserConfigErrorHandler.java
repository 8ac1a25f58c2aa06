/*
 * Error callback for the edit-user-config request. It runs the inherited network error handling
 * first, then closes the loading dialog that the request left open.
 */
package app.user.action;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.user.viewmodel.EditUserConfigViewModel;

/**
 * 修改用户配置请求错误的处理器
 * */
public class EditUserConfigErrorHandler extends NetworkErrorHandler {

    public final EditUserConfigViewModel viewModel;

    public EditUserConfigErrorHandler(EditUserConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the base handler throws, the loading dialog is not dismissed.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        throwable.getMessage();
    }
}
