/*
 * Boolean result callback for a WeChat backup stream whose accept returns without acting; the view
 * model is not stored.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

public class WeChatBackupResultConsumer implements Consumer<Boolean> {
    public WeChatBackupResultConsumer(WeChatBackupViewModel model) {
    }

    @Override
    public void accept(Boolean t) throws Exception {
    }
}
