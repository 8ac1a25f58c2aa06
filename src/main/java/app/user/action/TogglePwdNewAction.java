package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

/**
 * state holds the view model, View and JoinPoint. Only the view model is read.
 */
public class TogglePwdNewAction extends AspectInvocation{

    public TogglePwdNewAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        UpdateUserPwdViewModel viewModel = (UpdateUserPwdViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        // Flips confirmPwdVisible only.
        viewModel.confirmPwdVisible.set(!viewModel.confirmPwdVisible.get());
        return null;
    }
}
