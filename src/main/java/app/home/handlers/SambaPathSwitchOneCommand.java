/*
 * An AspectJ around closure for the first path switch: run unboxes the new checked state from slot
 * 2 and stores it in isStorageChecked, calling no model method.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaPathViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SambaPathSwitchOneCommand extends AroundClosure {

    public SambaPathSwitchOneCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        SambaPathViewModel model = ((SambaPathViewModel)        state[0]);
        CompoundButton      button = ((CompoundButton)          state[1]);
        boolean             newVal = Conversions.booleanValue(state[2]);
        JoinPoint              ajc    = ((JoinPoint)                  state[3]);

        // Only the observable changes here, so views bound to isStorageChecked pick up the new
        // value from it.
        model.isStorageChecked.set(newVal);
        return null;
    }
}
