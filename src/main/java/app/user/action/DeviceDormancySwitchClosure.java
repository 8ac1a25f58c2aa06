/*
 * AspectJ AroundClosure for a switch change. It unpacks the view model, the CompoundButton and the
 * checked flag from state and passes them to DeviceDormancyViewModel.onSwitchChanged.
 */
package app.user.action;

import android.widget.CompoundButton;

import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class DeviceDormancySwitchClosure extends AroundClosure {
    public DeviceDormancySwitchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DeviceDormancyViewModel viewModel = (DeviceDormancyViewModel) this.state[0];
        CompoundButton view = (CompoundButton) this.state[1];
        // The flag arrives boxed in the Object array, and AspectJ's Conversions.booleanValue
        // unboxes it.
        boolean checked = org.aspectj.runtime.internal.Conversions.booleanValue(this.state[2]);
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[3];

        DeviceDormancyViewModel.onSwitchChanged(viewModel, view, checked);

        return null;
    }
}
