/*
 * AspectJ AroundClosure that takes a DeviceDormancyViewModel from state index 0 and calls
 * DeviceDormancyViewModel.onLockClick on it, returning null.
 */
package app.user.action;

import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class DeviceDormancyLockClosure extends AroundClosure {
    public DeviceDormancyLockClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The caller must put the view model at index 0 and the join point at index 1.
        DeviceDormancyViewModel viewModel = (DeviceDormancyViewModel) this.state[0];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[1];

        DeviceDormancyViewModel.onLockClick(viewModel);

        return null;
    }
}
