package app.home.handlers;

import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;

import java.util.List;

import app.backup.BackupUtils;

import w8.m_2;
import w8.n_2;

public class SmsRestoreSubscriber implements n_2<Boolean> {
    public final SmsHistoryDetailChildViewModel viewModel;
    public final List smsList;

    public SmsRestoreSubscriber(final SmsHistoryDetailChildViewModel viewModel, final List smsList) {
        this.viewModel = viewModel;
        this.smsList = smsList;
    }

    /**
     * Merges the given messages through BackupUtils, then emits true; an exception from the merge
     * propagates before anything is emitted.
     */
    @Override
    public void subscribe(m_2<Boolean> emitter) throws Exception {
        BackupUtils.mergeSms(SmsHistoryDetailChildViewModel.getContextFrom(viewModel), smsList);

        emitter.onNext(true);
        emitter.onComplete();
    }
}
