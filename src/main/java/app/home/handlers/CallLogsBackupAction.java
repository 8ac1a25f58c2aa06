/*
 * AspectJ around-advice closure. When run, it executes readCallLogsInfoBody for the
 * CallLogsBackupViewModel in state[0]. Its state has only two slots, the target and the JoinPoint.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallLogsBackupAction extends AroundClosure {
    public CallLogsBackupAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CallLogsBackupViewModel viewModel = (CallLogsBackupViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // The body of readCallLogsInfo.
        CallLogsBackupViewModel.readCallLogsInfoBody(viewModel);
        return null;
    }
}
