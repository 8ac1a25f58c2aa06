/*
 * Error consumer for binding a third-party account at login. The HTTP exception base handler runs
 * first, then the loading dialog closes and a BusinessException code picks the toast.
 */
package app.user.action;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseLoginViewModel;

import app.cloud.request.HttpExceptionHandler;

public class LoginBindErrorHandler extends HttpExceptionHandler<Throwable> {
    public final BaseLoginViewModel viewModel;

    public LoginBindErrorHandler(BaseLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException e = (BusinessException) throwable;
            // 200017 maps to the already-bound text, 100000 to the server-supplied message, and
            // every other code to auth-failed. Non-business throwables produce no toast from this
            // class.
            if (200017 == e.getCode()) {
                viewModel.showToast(R.string.user_third_has_bind_account);
            } else if (100000 == e.getCode()) {
                viewModel.showToast(e.getMsg());
            } else {
                viewModel.showToast(R.string.user_third_auth_failed);
            }
        }
    }

}
