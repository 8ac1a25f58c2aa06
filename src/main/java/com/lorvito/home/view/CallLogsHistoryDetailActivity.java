/*
 * Shows the details of one call log backup record. onCreate injects the record passed as the
 * "phoneBackupRecords" extra, stores it on the view model, and registers a
 * CallLogsHistoryInitCallback on the view model's dataLoaded flag. onDestroy removes that same
 * callback.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import app.home.callbacks.CallLogsHistoryInitCallback;

import app.cloudsync.transfer.CallLogsHistoryDetailFragment;

/**
 * describe: 通话记录备份历史
 */
@Route(path = "/home/home_call_logs_history_detail")
public class CallLogsHistoryDetailActivity extends BaseDialogActivity {

    /**
     * Filled by ARouter.inject in onCreate; it is null if the launching intent had no such extra.
     */
    @Autowired(name = "phoneBackupRecords")
    public PhoneBackupRecordsResp.PhoneBackupRecords backupRecords;

    public CallLogsHistoryDetailFragment primaryItem;
    public CallLogsHistoryDetailFragment secondaryItem;
    public CallLogsHistoryDetailFragment tertiaryItem;
    public CallLogsHistoryDetailFragment quaternaryItem;
    public String[] labels;
    public Observable.OnPropertyChangedCallback dataCallback;


    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CallLogsHistoryDetailViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_call_logs_history_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Injection must come before the view model assignment below; otherwise the view model
        // would receive a null record.
        ARouter.getInstance().inject(this);
        ((CallLogsHistoryDetailViewModel) viewModel).record = backupRecords;

        // The callback is given this activity and kept in a field so that onDestroy removes the
        // same instance it added.
        dataCallback = new CallLogsHistoryInitCallback(this);
        ((CallLogsHistoryDetailViewModel) viewModel).dataLoaded.addOnPropertyChangedCallback(dataCallback);
    }

    /**
     * All five static getters return the same viewModel instance.
     */
    public static BaseViewModel getDetailViewModel(CallLogsHistoryDetailActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getRecordViewModel(CallLogsHistoryDetailActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getHistoryViewModel(CallLogsHistoryDetailActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getTitleViewModel(CallLogsHistoryDetailActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getSummaryViewModel(CallLogsHistoryDetailActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataCallback != null) {
            ((CallLogsHistoryDetailViewModel) viewModel).dataLoaded.removeOnPropertyChangedCallback(dataCallback);
        }
    }
}
