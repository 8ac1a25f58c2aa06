/*
 * An AspectJ around closure for the backup switch's checked change: run reads the model,
 * CompoundButton, new checked state and join point from four state slots and forwards the button
 * and state to onMacBackupClick.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.MacBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MacBackupSwitchCommand extends AroundClosure {

    public MacBackupSwitchCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        MacBackupViewModel model     = ((MacBackupViewModel)       state[0]);
        CompoundButton     buttonView= ((CompoundButton)           state[1]);
        // The checked state arrives boxed in the Object array and is unboxed by
        // Conversions.booleanValue.
        boolean            isChecked = Conversions.booleanValue(state[2]);
        JoinPoint             ajc       = ((JoinPoint)                   state[3]);

        model.onMacBackupClick(buttonView, isChecked);
        return null;
    }
}
