/*
 * Wraps the call log backup-to-cloud action as an invocation; its state holds only the view model
 * and an AspectJ join point, with no View, so it has two elements.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class CallLogsBackupEndTask extends AspectInvocation {
    public CallLogsBackupEndTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        CallLogsBackupViewModel _this = (CallLogsBackupViewModel) ___args[0];
        JoinPoint joinPoint = (JoinPoint) ___args[1];
        // The body of local2Cloud: backs the call logs up to the cloud.
        CallLogsBackupViewModel.local2CloudBody(_this);
        return null;
    }
}
