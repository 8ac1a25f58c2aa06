package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls the static openNativePreview. None of the state slots (model, view, ajc) are passed to it.
 */
public class WeChatBackupOpenCommand extends AroundClosure {

    public WeChatBackupOpenCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        WeChatBackupViewModel.openNativePreview();
        return null;
    }
}
