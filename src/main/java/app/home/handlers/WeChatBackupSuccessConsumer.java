/*
 * Success consumer for the backup request; it stores nothing from the view model passed in and
 * drops every emitted value.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import io.reactivex.functions.Consumer;

public class WeChatBackupSuccessConsumer implements Consumer {

    public WeChatBackupSuccessConsumer(WeChatBackupViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // The result is ignored.
    }
}
