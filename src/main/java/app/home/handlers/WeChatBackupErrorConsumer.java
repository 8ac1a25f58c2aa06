/*
 * Error callback for a WeChat backup stream whose accept returns without acting; the view model
 * argument is not stored.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

public class WeChatBackupErrorConsumer implements Consumer<Throwable> {
    public WeChatBackupErrorConsumer(WeChatBackupViewModel model) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
