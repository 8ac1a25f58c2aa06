package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Forwards the click to requestPermissionsForView with the model, view and ajc taken from state.
 */
public class WeChatBackupCommand2 extends AroundClosure {

    public WeChatBackupCommand2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slots 0 to 2 must be model, view, ajc, in that order.
        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        model.onViewBackupFileClick(view);
        return null;
    }
}
