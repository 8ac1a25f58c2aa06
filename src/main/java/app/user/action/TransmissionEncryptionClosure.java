/*
 * AspectJ AroundClosure for the transmission-encryption switch. It unpacks the MineViewModel, the
 * CompoundButton and the boxed checked flag from state and passes the button and flag to
 * onTransmissionEncryptionClick.
 */
package app.user.action;

import android.widget.CompoundButton;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class TransmissionEncryptionClosure extends AroundClosure {
    public TransmissionEncryptionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineViewModel viewModel = (MineViewModel) this.state[0];
        CompoundButton view = (CompoundButton) this.state[1];
        // AspectJ's Conversions.booleanValue unboxes the flag stored in the Object array.
        boolean checked = org.aspectj.runtime.internal.Conversions.booleanValue(this.state[2]);
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[3];

        viewModel.onTransmissionEncryptionClick(view, checked);
        return null;
    }
}
