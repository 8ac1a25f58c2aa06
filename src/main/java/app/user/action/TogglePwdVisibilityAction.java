package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

/**
 * state holds the view model, View and JoinPoint in that order. Only the view model is read.
 */
public class TogglePwdVisibilityAction extends AspectInvocation{

    public TogglePwdVisibilityAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        UpdateUserPwdViewModel viewModel = (UpdateUserPwdViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        // Flips oldPwdVisible and ignores the run parameter.
        viewModel.oldPwdVisible.set(!viewModel.oldPwdVisible.get());
        return null;
    }
}
