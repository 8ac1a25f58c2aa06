package app.home.handlers;

import com.lorvito.home.viewmodel.SmsBackupViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, join point]. Other layouts fail at the casts.
 */
public class SmsBackupViewAction extends a_2 {
    public SmsBackupViewAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsBackupViewModel viewModel = (SmsBackupViewModel) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];
        // Runs restore from the backup record.
        SmsBackupViewModel.restoreFromRecord(viewModel);
        return null;
    }
}
