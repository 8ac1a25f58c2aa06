/*
 * Around-advice closure for the set-password view model, taken from state slot 0. Each call
 * inverts confirmPwdVisible, so two calls restore the original value.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SetUserPwdViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切换确认密码框的显隐
 */
public class TogglePasswordVisibilityAction extends AroundClosure {

    public TogglePasswordVisibilityAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetUserPwdViewModel viewModel = (SetUserPwdViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.confirmPwdVisible.set(!viewModel.confirmPwdVisible.get());
        return null;
    }
}
