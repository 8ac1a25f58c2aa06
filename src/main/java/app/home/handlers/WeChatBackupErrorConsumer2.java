package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

/**
 * Error callback that accepts the view model but retains nothing. Errors are discarded.
 */
public class WeChatBackupErrorConsumer2 implements g_2 {

    public WeChatBackupErrorConsumer2(WeChatBackupViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // The error is ignored.
    }
}
