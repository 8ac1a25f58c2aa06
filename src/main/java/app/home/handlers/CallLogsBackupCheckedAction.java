/*
 * AspectJ around-advice closure for the call-log backup switch. When run, it reads the view model,
 * the CompoundButton and the checked flag from state. It passes only the view model and the flag
 * to onBackupClickBody.
 */
package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CallLogsBackupCheckedAction extends AroundClosure {
    public CallLogsBackupCheckedAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CallLogsBackupViewModel vm = (CallLogsBackupViewModel) state[0];
        CompoundButton button = (CompoundButton) state[1];
        // The flag sits in the Object[] as a boxed value and has to be unboxed to a primitive
        // boolean before the call.
        boolean isChecked = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        // The body of onBackupClick, with the flag converted from state[2].
        CallLogsBackupViewModel.onBackupClickBody(vm, isChecked);
        return null;
    }
}
