package app.home.handlers;

import app.backup.BackupUtils;

import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;

import java.util.List;

import w8.m_2;
import w8.n_2;

public class SmsHistoryDeleteTask implements n_2<Boolean> {

    public final SmsHistoryDetailViewModel viewModel;
    public final List records;

    public SmsHistoryDeleteTask(SmsHistoryDetailViewModel vm, List list) {
        this.viewModel = vm;
        this.records = list;
    }

    @Override
    public void subscribe(m_2<Boolean> emitter) throws Exception {
        // Merges the given records with BackupUtils.mergeSms. true is emitted only if the merge
        // returns without throwing.
        BackupUtils.mergeSms(SmsHistoryDetailViewModel.contextOf(this.viewModel), this.records);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
