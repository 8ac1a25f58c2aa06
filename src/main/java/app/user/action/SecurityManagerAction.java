/*
 * Around-advice closure that opens the close-account flow from the security screen. It passes the
 * view model from state slot 0 to the static SecurityManagerViewModel.navigateToCloseAccount.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityManagerAction extends AroundClosure {

    public SecurityManagerAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SecurityManagerViewModel viewModel = (SecurityManagerViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        SecurityManagerViewModel.navigateToCloseAccount(viewModel);

        return null;
    }
}
