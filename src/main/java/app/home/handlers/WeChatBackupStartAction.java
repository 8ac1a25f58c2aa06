package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body whose state holds only the view model and a JoinPoint. It runs the
 * body of requestPermissions, which is empty: the permission advice does the work.
 */
public class WeChatBackupStartAction extends AroundClosure {

    public WeChatBackupStartAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        WeChatBackupViewModel viewModel = (WeChatBackupViewModel) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        viewModel.requestPermissions();
        return null;
    }
}
