package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaViewModel;

import app.aop.a_2;

/**
 * Passes the switch state to onSwitchChanged. SambaViewModelToggleCommand uses the same slots but
 * calls handleSwitchChange.
 */
public class SambaViewModelSwitchCommand extends a_2 {

    public SambaViewModelSwitchCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slots are model, button, value, ajc.
        SambaViewModel model                  = ((SambaViewModel)           state[0]);
        CompoundButton button                 = ((CompoundButton)           state[1]);
        boolean        isChecked              = ((boolean)      p3.a_2.a_27(state[2]));
        ca.a_2         ajc                    = ((ca.a_2)                   state[3]);

        SambaViewModel.onSwitchChanged(model, isChecked);
        return null;
    }
}
