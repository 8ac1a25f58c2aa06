/*
 * Observable source for local2CloudBody: it runs the whole backup through backupCallLogs and emits
 * that single boolean, so false means no upload was queued, whatever the reason.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocalCallLogsCountSource implements ObservableOnSubscribe<Boolean> {
    public final CallLogsBackupViewModel viewModel;

    public LocalCallLogsCountSource(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        emitter.onNext(CallLogsBackupViewModel.backupCallLogs(viewModel));
        emitter.onComplete();
    }
}
