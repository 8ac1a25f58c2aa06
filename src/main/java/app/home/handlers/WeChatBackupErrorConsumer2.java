/*
 * Error consumer for a backup request that takes the view model, keeps no reference to it, and
 * reacts to nothing.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import io.reactivex.functions.Consumer;

public class WeChatBackupErrorConsumer2 implements Consumer {

    public WeChatBackupErrorConsumer2(WeChatBackupViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // The error is ignored.
    }
}
