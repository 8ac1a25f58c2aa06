/*
 * Around-advice closure for a login click: when it proceeds it calls the static attemptLogin with
 * the login view model taken from its captured state.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.LoginViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class LoginAction extends AroundClosure {
    public LoginAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        LoginViewModel viewModel = (LoginViewModel) state[0];
        // The state layout is view model, clicked view and join point at indices 0 to 2; a shifted
        // array would fail these casts.
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        LoginViewModel.attemptLogin(viewModel);
        return null;
    }
}
