/*
 * An AspectJ around closure for the second path switch: run takes the checked state from slot 2
 * and writes it into isDownloadChecked, with no other model call.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SambaPathViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SambaPathSwitchTwoCommand extends AroundClosure {

    public SambaPathSwitchTwoCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        SambaPathViewModel model     = ((SambaPathViewModel)       state[0]);
        CompoundButton     buttonView= ((CompoundButton)           state[1]);
        // Conversions.booleanValue unboxes the Boolean that the Object array holds in slot 2.
        boolean            isChecked = Conversions.booleanValue(state[2]);
        JoinPoint             ajc       = ((JoinPoint)                   state[3]);

        model.isDownloadChecked.set(isChecked);
        return null;
    }
}
