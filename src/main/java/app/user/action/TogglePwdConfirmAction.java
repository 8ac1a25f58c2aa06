package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

/**
 * state holds the view model, View and JoinPoint. Only the view model is read.
 */
public class TogglePwdConfirmAction extends AspectInvocation{

    public TogglePwdConfirmAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        UpdateUserPwdViewModel viewModel = (UpdateUserPwdViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        // Flips newPwdVisible only. The other password flags are untouched.
        viewModel.newPwdVisible.set(!viewModel.newPwdVisible.get());
        return null;
    }
}
