/*
 * An AspectJ around closure for the access switch: run unpacks the model, button, checked state
 * and join point from four state slots and passes the button and state to onAccessClick.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SambaViewModelToggleCommand extends AroundClosure {

    public SambaViewModelToggleCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        SambaViewModel   model     = ((SambaViewModel)    state[0]);
        CompoundButton   buttonView= ((CompoundButton)    state[1]);
        // Slot 2 is a boxed Boolean that Conversions.booleanValue turns into a primitive.
        boolean          isChecked = Conversions.booleanValue(state[2]);
        JoinPoint           ajc       = ((JoinPoint)            state[3]);

        model.onAccessClick(buttonView, isChecked);
        return null;
    }
}
