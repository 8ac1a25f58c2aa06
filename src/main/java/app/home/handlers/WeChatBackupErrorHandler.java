package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

public class WeChatBackupErrorHandler implements g_2 {

    public WeChatBackupErrorHandler(WeChatBackupViewModel weChatBackupViewModel) {
    }

    @Override
    public void accept(Object result) throws Exception {
        // Any value that is not a Throwable fails here with ClassCastException.
        Throwable throwable = (Throwable) result;
        String weChatBackupViewModelTag = WeChatBackupViewModel.TAG;
    }
}
