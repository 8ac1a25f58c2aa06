/*
 * Around-advice closure on the privacy-space password screen that forwards the clicked view to the
 * view model's onForgotPwdClick when the advised click proceeds.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class UpdatePrivacySpacePwdAction extends AroundClosure {
    public UpdatePrivacySpacePwdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        UpdatePrivacySpacePwdViewModel viewModel = (UpdatePrivacySpacePwdViewModel) state[0];
        // The clicked view comes from index 1; index 0 must be the view model and index 2 the join
        // point, or these casts throw.
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        viewModel.onForgotPwdClick(clickView);
        return null;
    }
}
