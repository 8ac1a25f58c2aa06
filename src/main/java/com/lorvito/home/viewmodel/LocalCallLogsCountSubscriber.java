/*
 * First step of readCallLogsInfoBody: it queries the call log provider, emits the row count once,
 * or 0 when the query returns a null cursor, then completes. An exception from the query ends the
 * stream with an error, which BackupRecordsErrorConsumer receives.
 */
package com.lorvito.home.viewmodel;

import android.database.Cursor;
import android.provider.CallLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocalCallLogsCountSubscriber implements ObservableOnSubscribe<Integer> {
    public final CallLogsBackupViewModel viewModel;

    public LocalCallLogsCountSubscriber(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        Cursor call = CallLogsBackupViewModel.getQueryContext(viewModel).getContentResolver().query(
                CallLog.Calls.CONTENT_URI,
                null, null,
                null, CallLog.Calls.DATE + " DESC");
        if (call != null) {
            emitter.onNext(call.getCount());
            call.close();
        } else {
            emitter.onNext(0);
        }
        emitter.onComplete();
    }
}
