package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import app.aop.a_2;

/**
 * Calls the static openNativePreview. None of the state slots (model, view, ajc) are passed to it.
 */
public class WeChatBackupOpenCommand extends a_2 {

    public WeChatBackupOpenCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        ca.a_2                ajc   = ((ca.a_2)                state[2]);

        WeChatBackupViewModel.openNativePreview();
        return null;
    }
}
