/*
 * Error consumer for a retried third-party login. After the HTTP exception base handler, the
 * loading dialog closes and a BusinessException is mapped to a toast by its code.
 */
package app.user.action;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseLoginViewModel;

import app.cloud.request.HttpExceptionHandler;

public class LoginRetryErrorHandler extends HttpExceptionHandler<Throwable> {
    public final BaseLoginViewModel viewModel;

    public LoginRetryErrorHandler(BaseLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException e = (BusinessException) throwable;
            // 200017 gives the already-bound text, 100000 passes the server message straight
            // through, and other codes give auth-failed. Throwables of any other type leave no
            // toast.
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
