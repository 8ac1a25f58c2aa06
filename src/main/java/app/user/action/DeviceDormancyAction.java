/*
 * Confirms device dormancy by passing the view model from slot 0 of the captured state array to
 * the static confirmDormancy helper, while slot 1 holds the AspectJ join point.
 */
package app.user.action;

import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class DeviceDormancyAction extends AspectInvocation {

    public DeviceDormancyAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceDormancyViewModel viewModel = (DeviceDormancyViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        DeviceDormancyViewModel.confirmDormancy(viewModel);
        return null;
    }
}
