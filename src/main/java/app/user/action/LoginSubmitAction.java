package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.LoginViewModel;

import app.aop.a_2;

public class LoginSubmitAction extends a_2 {
    public LoginSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        LoginViewModel viewModel = (LoginViewModel) state[0];
        View clickView = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];

        if (TextUtils.isEmpty(viewModel.mobile.get())) {
            viewModel.showToast(R.string.user_login_input_account);
            return null;
        }
        viewModel.showLoadingDialog(R.string.user_getting);
        (viewModel.isOverseasEdition.get()
                ? viewModel.getUserApiService().getOverseasSmsCaptcha(viewModel.mobile.get())
                : viewModel.getUserApiService().getSmsCaptcha(viewModel.mobile.get()))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new SmsCaptchaSuccessConsumer(viewModel), new LoginErrorHandler(viewModel));
        return null;
    }
}
