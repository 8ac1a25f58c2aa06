package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import app.aop.a_2;

/**
 * Click body whose state holds only the view model and a ca.a_2. It calls the static doNothing.
 */
public class WeChatBackupStartAction extends a_2 {

    public WeChatBackupStartAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        WeChatBackupViewModel viewModel = (WeChatBackupViewModel) this.state[0];
        ca.a_2 joinPoint = (ca.a_2) this.state[1];
        WeChatBackupViewModel.doNothing();
        return null;
    }
}
