/*
 * Aspect body that sets passwordVisible to true on the register and forget view model. It does not
 * toggle, so repeated runs keep the password shown. The View and JoinPoint in state are not read.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class RegisterFlagAction extends AspectInvocation{

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        BaseRegisterAndForgetViewModel viewModel = (BaseRegisterAndForgetViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        viewModel.passwordVisible.set(true);
        return null;
    }

    public RegisterFlagAction(Object[] state) {
        super(state);
    }
}
