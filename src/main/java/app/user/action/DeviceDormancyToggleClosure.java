package app.user.action;

import android.widget.CompoundButton;

import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import app.aop.a_2;

public class DeviceDormancyToggleClosure extends a_2 {
    public DeviceDormancyToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DeviceDormancyViewModel viewModel = (DeviceDormancyViewModel) this.state[0];
        CompoundButton view = (CompoundButton) this.state[1];
        // Slot 2 holds the checked flag. The slot order is view model, button, flag and join
        // point.
        boolean checked = p3.a_2.a_27(this.state[2]);
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[3];

        DeviceDormancyViewModel.onToggleChanged(viewModel, view, checked);

        return null;
    }
}
