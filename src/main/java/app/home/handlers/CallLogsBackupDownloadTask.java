package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class CallLogsBackupDownloadTask extends AspectInvocation {
    public CallLogsBackupDownloadTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        // State layout is receiver then join point; there is no View.
        Object[] ___args = this.state;
        CallLogsBackupViewModel _this = (CallLogsBackupViewModel) ___args[0];
        JoinPoint joinPoint = (JoinPoint) ___args[1];
        // The body of cloud2Local: restores from a local copy or downloads the backup first.
        CallLogsBackupViewModel.cloud2LocalBody(_this);
        return null;
    }
}
