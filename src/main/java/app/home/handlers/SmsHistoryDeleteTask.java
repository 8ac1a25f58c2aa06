/*
 * An Observable source that merges the given SMS records through BackupUtils, using the view
 * model's context, and then emits true and completes.
 */
package app.home.handlers;

import app.backup.BackupUtils;

import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SmsHistoryDeleteTask implements ObservableOnSubscribe<Boolean> {

    public final SmsHistoryDetailViewModel viewModel;
    public final List records;

    public SmsHistoryDeleteTask(SmsHistoryDetailViewModel vm, List list) {
        this.viewModel = vm;
        this.records = list;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        BackupUtils.mergeSms(SmsHistoryDetailViewModel.contextOf(this.viewModel), this.records);
        // true is emitted only after mergeSms returns. If mergeSms throws, Observable.create
        // routes the exception to onError instead.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
