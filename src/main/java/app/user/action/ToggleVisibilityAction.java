/*
 * Around-advice closure that inverts pwdVisible on the set-password view model taken from state
 * slot 0. It leaves confirmPwdVisible unchanged, since TogglePasswordVisibilityAction flips that
 * one.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SetUserPwdViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切换密码框的显隐
 */
public class ToggleVisibilityAction extends AroundClosure {

    public ToggleVisibilityAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetUserPwdViewModel viewModel = (SetUserPwdViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.pwdVisible.set(!viewModel.pwdVisible.get());
        return null;
    }
}
