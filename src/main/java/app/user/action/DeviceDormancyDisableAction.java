/*
 * Turns dormancy off by passing the view model from slot 0 of the captured state to the static
 * disableDormancy helper; slot 1 holds the AspectJ join point, and run ignores its own args.
 */
package app.user.action;

import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class DeviceDormancyDisableAction extends AspectInvocation {

    public DeviceDormancyDisableAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceDormancyViewModel viewModel = (DeviceDormancyViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        DeviceDormancyViewModel.disableDormancy(viewModel);
        return null;
    }
}
