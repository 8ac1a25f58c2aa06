package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.LoginViewModel;

import app.aop.a_2;

public class LoginToggleDAction extends a_2 {
    public LoginToggleDAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        LoginViewModel viewModel = (LoginViewModel) state[0];
        View clickView = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];

        viewModel.pwdVisible.set(!viewModel.pwdVisible.get());
        return null;
    }
}
