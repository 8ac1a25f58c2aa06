/*
 * An AspectJ around closure whose run casts the model, view and join point from its three state
 * slots and passes the clicked view to onViewNativeFileClick, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of onViewNativeFileClick: opens the local WeChat files preview.
 */
public class WeChatBackupOpenCommand extends AroundClosure {

    public WeChatBackupOpenCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // These casts depend on the array order model, view, join point; a swapped slot throws
        // ClassCastException.
        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        model.onViewNativeFileClick(view);
        return null;
    }
}
