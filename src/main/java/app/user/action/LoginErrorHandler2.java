/*
 * Error consumer for login requests. It only lets the HTTP exception base handler process the
 * throwable and then closes the loading dialog, showing no toast of its own.
 */
package app.user.action;

import com.lorvito.user.viewmodel.BaseLoginViewModel;

import app.cloud.request.HttpExceptionHandler;

public class LoginErrorHandler2 extends HttpExceptionHandler<Throwable> {
    public final BaseLoginViewModel viewModel;

    public LoginErrorHandler2(BaseLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }

}
