/*
 * Aspect body for the change-password item on the security screen. It opens the update-password
 * page through a static call on the view model class.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class SecurityCheckAction extends AspectInvocation {
    public SecurityCheckAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        // The casts still run, so state must hold a SecurityManagerViewModel, a View and a
        // JoinPoint at indexes 0 to 2, or ClassCastException is thrown.
        SecurityManagerViewModel  viewModel= (SecurityManagerViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        // Navigation is static. The view model, View and JoinPoint in state go unused.
        SecurityManagerViewModel.navigateToUpdateUserPwd();
        return null;
    }
}
