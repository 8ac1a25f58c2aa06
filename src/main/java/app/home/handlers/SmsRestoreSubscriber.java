/*
 * RxJava source that merges the given SMS list through BackupUtils.mergeSms using the view model's
 * app context, then emits true and completes. If mergeSms throws, the exception leaves subscribe
 * and reaches subscribers as an error instead of true.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;

import java.util.List;

import app.backup.BackupUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SmsRestoreSubscriber implements ObservableOnSubscribe<Boolean> {
    public final SmsHistoryDetailChildViewModel viewModel;
    public final List smsList;

    public SmsRestoreSubscriber(final SmsHistoryDetailChildViewModel viewModel, final List smsList) {
        this.viewModel = viewModel;
        this.smsList = smsList;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        BackupUtils.mergeSms(SmsHistoryDetailChildViewModel.appContextOf(viewModel), smsList);

        emitter.onNext(true);
        emitter.onComplete();
    }
}
