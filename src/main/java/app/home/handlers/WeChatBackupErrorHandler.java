/*
 * An error callback for a WeChat backup stream. accept casts the value to Throwable, and the
 * constructor keeps no reference to its argument.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import io.reactivex.functions.Consumer;

public class WeChatBackupErrorHandler implements Consumer {

    public WeChatBackupErrorHandler(WeChatBackupViewModel weChatBackupViewModel) {
    }

    @Override
    public void accept(Object result) throws Exception {
        Throwable throwable = (Throwable) result;
        String weChatBackupViewModelTag = WeChatBackupViewModel.TAG;
    }
}
