/*
 * Error handler for login-screen requests built on the shared HTTP exception handler. Every error
 * closes the loading dialog. A business error with code 100002 also shows a tips dialog whose
 * confirm button offers immediate registration, using callback id 1.
 */
package app.user.action;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.LoginViewModel;

import app.cloud.request.HttpExceptionHandler;

public class LoginErrorHandler extends HttpExceptionHandler {
    public final LoginViewModel loginViewModel;

    public LoginErrorHandler(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base handling runs before the dismissal, so an exception thrown there leaves the
        // loading dialog open.
        super.accept(throwable);
        loginViewModel.dismissLoadingDialog();
    }

    @Override
    public void handlerBusinessException(BusinessException e) {
        // The base business-error handling always runs first; every code other than 100002 gets
        // nothing more.
        super.handlerBusinessException(e);
        if(e.getCode() == 100002) {//用户不存在
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = loginViewModel.getString(R.string.tips);
            params.msgTxt = loginViewModel.getString(R.string.user_register_account_unregister);
            params.sureTxt = loginViewModel.getString(R.string.user_immediately_register);
            params.cancelTxt = loginViewModel.getString(R.string.cancel);
            params.callbackId = 1;
            loginViewModel.showDialog(params);
        }
    }
}
