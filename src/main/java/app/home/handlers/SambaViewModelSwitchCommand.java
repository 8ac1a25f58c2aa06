/*
 * An AspectJ around closure for the Samba on/off switch: run reads the model, CompoundButton, new
 * checked state and join point from four state slots and forwards the button and state to
 * onOpenSambaClick.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SambaViewModelSwitchCommand extends AroundClosure {

    public SambaViewModelSwitchCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        SambaViewModel model                  = ((SambaViewModel)           state[0]);
        CompoundButton button                 = ((CompoundButton)           state[1]);
        // The checked state is stored boxed in slot 2 and unboxed here with
        // Conversions.booleanValue.
        boolean        isChecked              = Conversions.booleanValue(state[2]);
        JoinPoint         ajc                    = ((JoinPoint)                   state[3]);

        model.onOpenSambaClick(button, isChecked);
        return null;
    }
}
