package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.MacBackupViewModel;

import app.aop.a_2;

/**
 * Hands the switch's new state to onBackupSwitchChanged.
 */
public class MacBackupSwitchCommand extends a_2 {

    public MacBackupSwitchCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slots are model, button, value, ajc. Slot 2 is converted to a boolean.
        MacBackupViewModel model     = ((MacBackupViewModel)       state[0]);
        CompoundButton     buttonView= ((CompoundButton)           state[1]);
        boolean            isChecked = ((boolean)      p3.a_2.a_27(state[2]));
        ca.a_2             ajc       = ((ca.a_2)                   state[3]);

        MacBackupViewModel.onBackupSwitchChanged(model, isChecked);
        return null;
    }
}
