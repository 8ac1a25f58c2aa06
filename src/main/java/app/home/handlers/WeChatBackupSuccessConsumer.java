package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

/**
 * Success callback that takes the view model but keeps nothing. Results are discarded.
 */
public class WeChatBackupSuccessConsumer implements g_2 {

    public WeChatBackupSuccessConsumer(WeChatBackupViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // The result is ignored.
    }
}
