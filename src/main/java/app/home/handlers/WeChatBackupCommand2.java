package app.home.handlers;

import android.view.View;

import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click inside NeedPermissionAspect with the model, view and ajc taken from state: once the
 * storage permissions are granted, WeChatBackupCommand opens the backup file preview.
 */
public class WeChatBackupCommand2 extends AroundClosure {

    public WeChatBackupCommand2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        // Slots 0 to 2 must be model, view, ajc, in that order.
        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        NeedPermissionAspect.aspectOf().aroundJoinPoint(new WeChatBackupCommand(new Object[]{model, view, ajc}).linkClosureAndJoinPoint(69648));
        return null;
    }
}
