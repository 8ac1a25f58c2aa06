/*
 * AspectJ around-advice closure. When run, it calls cloud2Local on the SmsBackupViewModel from
 * state[0]. Its state has two slots, the target and the JoinPoint.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SmsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SmsBackupViewAction extends AroundClosure {
    public SmsBackupViewAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsBackupViewModel viewModel = (SmsBackupViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        viewModel.cloud2Local();
        return null;
    }
}
