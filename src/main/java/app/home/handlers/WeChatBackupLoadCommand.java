/*
 * An AspectJ around closure whose two-slot state holds the model and join point; run calls the
 * model's onCreateBackup and returns null.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeChatBackupLoadCommand extends AroundClosure {

    public WeChatBackupLoadCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // With no view in this state, the join point sits at index 1 rather than 2.
        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        JoinPoint                ajc   = ((JoinPoint)                state[1]);

        model.onCreateBackup();
        return null;
    }
}
