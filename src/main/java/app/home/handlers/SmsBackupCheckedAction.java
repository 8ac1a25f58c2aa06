package app.home.handlers;

import android.widget.CompoundButton;

import com.lorvito.home.viewmodel.SmsBackupViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, button, checked flag, join point]. The flag is in state[2].
 */
public class SmsBackupCheckedAction extends a_2 {

    public SmsBackupCheckedAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsBackupViewModel v = (SmsBackupViewModel) state[0];
        CompoundButton button = (CompoundButton) state[1];
        boolean boo = p3.a_2.a_27(state[2]);
        ca.a_2 joinPoint = (ca.a_2) state[3];
        // The flag converted from state[2] sets automatic SMS backup on or off.
        SmsBackupViewModel.setAutoBackupEnabled(v, boo);
        return null;
    }
}
