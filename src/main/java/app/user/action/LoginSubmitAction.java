/*
 * Around-advice closure that requests an SMS code for the entered mobile number. An empty number
 * is rejected with a toast. Otherwise it shows a loading dialog and subscribes to one of two
 * user-API requests.
 */
package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class LoginSubmitAction extends AroundClosure {
    public LoginSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        LoginViewModel viewModel = (LoginViewModel) state[0];
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        // TextUtils.isEmpty counts both null and "" as empty, so neither the request nor the
        // loading dialog starts without an account.
        if (TextUtils.isEmpty(viewModel.mobile.get())) {
            viewModel.showToast(R.string.user_login_input_account);
            return null;
        }
        // The overseas flag chooses which request is sent. SmsCaptchaSuccessConsumer and
        // LoginErrorHandler both close this dialog, and the call is composed with the view model's
        // destroy-bound transformer.
        viewModel.showLoadingDialog(R.string.user_getting);
        (viewModel.isOverseasEdition.get()
                ? viewModel.getUserApiService().unbindDevice(viewModel.mobile.get())
                : viewModel.getUserApiService().verifyCode(viewModel.mobile.get()))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new SmsCaptchaSuccessConsumer(viewModel), new LoginErrorHandler(viewModel));
        return null;
    }
}
