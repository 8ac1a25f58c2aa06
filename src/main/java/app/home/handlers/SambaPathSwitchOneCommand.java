package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaPathViewModel;

import app.aop.a_2;

/**
 * Writes a switch state into the model's isStorageChecked field.
 */
public class SambaPathSwitchOneCommand extends a_2 {

    public SambaPathSwitchOneCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slots are read as model, button, value, then ajc; a different slot order breaks the
        // casts.
        SambaPathViewModel model = ((SambaPathViewModel)        state[0]);
        CompoundButton      button = ((CompoundButton)          state[1]);
        boolean             newVal = ((boolean) p3.a_2.a_27(state[2]));
        ca.a_2              ajc    = ((ca.a_2)                  state[3]);

        model.isStorageChecked.set(newVal);
        return null;
    }
}
