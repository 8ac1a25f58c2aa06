/*
 * AspectJ around-advice closure for the SMS backup switch. When run, it reads the view model, the
 * CompoundButton and the checked flag from state. It passes the button and flag to onBackupClick.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SmsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SmsBackupCheckedAction extends AroundClosure {

    public SmsBackupCheckedAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsBackupViewModel vm = (SmsBackupViewModel) state[0];
        CompoundButton button = (CompoundButton) state[1];
        // The flag sits in the Object[] state as a boxed value and is unboxed to a primitive
        // boolean here.
        boolean isChecked = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        vm.onBackupClick(button, isChecked);
        return null;
    }
}
