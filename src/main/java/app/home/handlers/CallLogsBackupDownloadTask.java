package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import app.aop.AspectInvocation;
import app.aspect.JoinPoint;

public class CallLogsBackupDownloadTask extends AspectInvocation {
    public CallLogsBackupDownloadTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        // State layout is receiver then join point; there is no View.
        Object[] ___args = this.state;
        CallLogsBackupViewModel _this = (CallLogsBackupViewModel) ___args[0];
        JoinPoint joinPoint = (JoinPoint) ___args[1];
        // Downloads the call-log backup through the view model.
        CallLogsBackupViewModel.downloadCallLogsBackup(_this);
        return null;
    }
}
