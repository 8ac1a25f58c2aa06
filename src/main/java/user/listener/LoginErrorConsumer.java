/*
 * Error handler for the login request. The inherited HttpExceptionHandler processes the throwable
 * first, then the login view model's loading dialog is dismissed.
 */
package user.listener;

import com.lorvito.user.viewmodel.LoginViewModel;
import com.lorvito.user.view.LoginActivity;

import app.cloud.request.HttpExceptionHandler;

public class LoginErrorConsumer extends HttpExceptionHandler {
    public final LoginActivity activity;

    public LoginErrorConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the superclass throws, the dismissal below is skipped.
        super.accept(throwable);
        ((LoginViewModel) activity.viewModel).dismissLoadingDialog();
    }
}
