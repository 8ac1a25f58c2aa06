package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import app.aop.a_2;

/**
 * Starts fetchAndWalkWeChatDirs for the model. State has two slots: model, then ajc.
 */
public class WeChatBackupLoadCommand extends a_2 {

    public WeChatBackupLoadCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        WeChatBackupViewModel model = ((WeChatBackupViewModel) state[0]);
        ca.a_2                ajc   = ((ca.a_2)                state[1]);

        WeChatBackupViewModel.fetchAndWalkWeChatDirs(model);
        return null;
    }
}
