package app.user.action;

import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import app.aop.a_2;

public class DeviceDormancyLockClosure extends a_2 {
    public DeviceDormancyLockClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the view model and slot 1 the join point; only the view model is used.
        DeviceDormancyViewModel viewModel = (DeviceDormancyViewModel) this.state[0];
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[1];

        DeviceDormancyViewModel.onLockClick(viewModel);

        return null;
    }
}
