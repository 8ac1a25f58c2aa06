/*
 * Error consumer on the security screen. The HTTP base handler runs first, then the loading dialog
 * closes, a toast is picked by business code, and qqBound is reset to false.
 */
package app.user.action;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.cloud.request.HttpExceptionHandler;

public class SecurityBindErrorHandler extends HttpExceptionHandler<Throwable> {
    public final SecurityManagerViewModel viewModel;

    public SecurityBindErrorHandler(SecurityManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException e = (BusinessException) throwable;
            // 200017 maps to the already-bound text, 100000 to the server's message, and other
            // codes to auth-failed. A throwable that is not a BusinessException shows nothing.
            if (200017 == e.getCode()) {
                viewModel.showToast(R.string.user_third_has_bind_account);
            } else if (100000 == e.getCode()) {
                viewModel.showToast(e.getMsg());
            } else {
                viewModel.showToast(R.string.user_third_auth_failed);
            }
        }
        // Reached for every throwable, so the qqBound switch always returns to off after a
        // failure.
        viewModel.qqBound.set(false);
    }
}
