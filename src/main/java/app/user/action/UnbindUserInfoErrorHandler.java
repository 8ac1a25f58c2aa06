/*
 * Error callback for an unbind request. After the inherited network error handling, it closes the
 * loading dialog and shows the unbind-failed toast.
 */
package app.user.action;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

public class UnbindUserInfoErrorHandler extends NetworkErrorHandler {

    public final UserInfoDetailViewModel viewModel;

    public UnbindUserInfoErrorHandler(UserInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the base handler throws, the dialog stays open and no toast is shown.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.user_user_info_detail_unbind_failed);
        throwable.getMessage();
    }
}
