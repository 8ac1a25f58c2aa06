/*
 * Around-advice closure on the user password screen that forwards the clicked view to the view
 * model's onConfirmClick when the advised click proceeds. All validation and submission happen in
 * that handler.
 */
package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import org.aspectj.runtime.internal.AroundClosure;

import app.util.CommonUtils;

public class UpdateUserPwdSubmitAction extends AroundClosure {
    public UpdateUserPwdSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        UpdateUserPwdViewModel viewModel = (UpdateUserPwdViewModel) state[0];
        // The state layout is view model, clicked view and join point at indices 0 to 2.
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        viewModel.onConfirmClick(clickView);
        return null;
    }
}
