package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaPathViewModel;

import app.aop.a_2;

/**
 * Writes a switch state into the model's isDownloadChecked field.
 */
public class SambaPathSwitchTwoCommand extends a_2 {

    public SambaPathSwitchTwoCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slots are model, button, value, ajc. Slot 2 is converted to a boolean first.
        SambaPathViewModel model     = ((SambaPathViewModel)       state[0]);
        CompoundButton     buttonView= ((CompoundButton)           state[1]);
        boolean            isChecked = ((boolean)      p3.a_2.a_27(state[2]));
        ca.a_2             ajc       = ((ca.a_2)                   state[3]);

        model.isDownloadChecked.set(isChecked);
        return null;
    }
}
