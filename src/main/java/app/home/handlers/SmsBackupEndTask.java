/*
 * Wraps the SMS backup-to-cloud action as an invocation; its two-element state holds the view
 * model and an AspectJ join point, and run calls local2Cloud on the view model.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SmsBackupViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class SmsBackupEndTask extends AspectInvocation {
    public SmsBackupEndTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        SmsBackupViewModel _this = (SmsBackupViewModel) ___args[0];
        JoinPoint joinPoint = (JoinPoint) ___args[1];
        _this.local2Cloud();
        return null;
    }
}
