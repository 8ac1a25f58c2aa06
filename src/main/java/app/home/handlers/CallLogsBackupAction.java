package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, join point]. Other layouts fail at the casts.
 */
public class CallLogsBackupAction extends a_2 {
    public CallLogsBackupAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CallLogsBackupViewModel viewModel = (CallLogsBackupViewModel) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];
        // Starts the call-log backup flow.
        CallLogsBackupViewModel.startBackupFlow(viewModel);
        return null;
    }
}
