package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaViewModel;

import app.aop.a_2;

/**
 * Passes the switch state to handleSwitchChange.
 */
public class SambaViewModelToggleCommand extends a_2 {

    public SambaViewModelToggleCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slots are model, button, value, ajc. Slot 2 is converted to a boolean first.
        SambaViewModel   model     = ((SambaViewModel)    state[0]);
        CompoundButton   buttonView= ((CompoundButton)    state[1]);
        boolean          isChecked = ((boolean) p3.a_2.a_27(state[2]));
        ca.a_2           ajc       = ((ca.a_2)            state[3]);

        SambaViewModel.handleSwitchChange(model, isChecked);
        return null;
    }
}
