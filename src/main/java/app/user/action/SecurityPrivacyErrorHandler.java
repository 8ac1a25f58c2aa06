/*
 * Error consumer on the security screen for the sinaBound binding. The HTTP base handler runs, the
 * loading dialog closes, a BusinessException picks a toast by its code, and sinaBound is reset.
 */
package app.user.action;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.cloud.request.HttpExceptionHandler;

public class SecurityPrivacyErrorHandler extends HttpExceptionHandler<Throwable> {
    public final SecurityManagerViewModel viewModel;

    public SecurityPrivacyErrorHandler(SecurityManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException e = (BusinessException) throwable;
            // 200017 maps to the already-bound text, 100000 to the server's own message, and any
            // other code to auth-failed. A non-business throwable shows no toast.
            if (200017 == e.getCode()) {
                viewModel.showToast(R.string.user_third_has_bind_account);
            } else if (100000 == e.getCode()) {
                viewModel.showToast(e.getMsg());
            } else {
                viewModel.showToast(R.string.user_third_auth_failed);
            }
        }
        // Runs for every throwable, so sinaBound always ends false.
        viewModel.sinaBound.set(false);
    }
}
