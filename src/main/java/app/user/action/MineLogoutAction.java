/*
 * Around-advice closure for logout. Its state holds only the view model and the join point, with
 * no view, so run passes the view model to the static MineViewModel.logout.
 */
package app.user.action;

import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineLogoutAction extends AroundClosure {

    public MineLogoutAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineViewModel viewModel = (MineViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];

        MineViewModel.logout(viewModel);

        return null;
    }
}
