/*
 * Error consumer on the security screen. After the HTTP base handler runs and the loading dialog
 * closes, it picks a toast by business code and resets wxBound to false.
 */
package app.user.action;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.cloud.request.HttpExceptionHandler;

public class SecurityAuthErrorHandler extends HttpExceptionHandler<Throwable> {
    public final SecurityManagerViewModel viewModel;

    public SecurityAuthErrorHandler(SecurityManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException e = (BusinessException) throwable;
            // 200017 gives the already-bound text, 100000 the server message, and any other code
            // the auth-failed text. A non-business throwable skips the toast.
            if (200017 == e.getCode()) {
                viewModel.showToast(R.string.user_third_has_bind_account);
            } else if (100000 == e.getCode()) {
                viewModel.showToast(e.getMsg());
            } else {
                viewModel.showToast(R.string.user_third_auth_failed);
            }
        }
        // Set for every throwable, business or not, so the wxBound switch falls back to off.
        viewModel.wxBound.set(false);
    }
}
