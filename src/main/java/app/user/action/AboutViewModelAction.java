/*
 * Around-advice closure that, when the advised call proceeds, shows the upgrading dialog on the
 * about view model held in its captured state.
 */
package app.user.action;

import com.lorvito.user.viewmodel.AboutViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class AboutViewModelAction extends AroundClosure {
    public AboutViewModelAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        // The state array must hold the view model at index 0 and the join point at index 1, or
        // these casts fail with ClassCastException.
        AboutViewModel viewModel = (AboutViewModel) state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];

        AboutViewModel.showUpgradingDialog(viewModel);
        return null;
    }
}
