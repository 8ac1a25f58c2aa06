package app.home.handlers;

import com.lorvito.home.viewmodel.SmsBackupViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, join point]. Other layouts fail at the casts.
 */
public class SmsBackupAction extends a_2 {
    public SmsBackupAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsBackupViewModel viewModel = (SmsBackupViewModel) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];
        // Loads the backup records.
        SmsBackupViewModel.loadBackupRecords(viewModel);
        return null;
    }
}
