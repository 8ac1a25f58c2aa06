/*
 * Error callback for the nickname change request. After the inherited HTTP exception handling, it
 * closes the loading dialog and shows the localized failure message.
 */
package app.user.action;

import app.cloud.request.HttpExceptionHandler;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

public class ModifyNicknameErrorHandler extends HttpExceptionHandler {

    public final UserInfoDetailViewModel viewModel;

    public ModifyNicknameErrorHandler(UserInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the base handler throws, both the dialog and the toast steps are skipped.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(viewModel.getString(R.string.user_user_info_detail_modify_user_name_fail));
    }
}
