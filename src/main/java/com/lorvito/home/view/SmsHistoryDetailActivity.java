/*
 * Shows one SMS backup record. onCreate injects the parcelable record from the router extras and
 * hands it to SmsHistoryDetailViewModel.phoneBackupRecord.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/home_sms_history_detail")
public class SmsHistoryDetailActivity extends BaseDialogActivity {

    @Autowired(name = "phoneBackupRecords")
    public PhoneBackupRecordsResp.PhoneBackupRecords phoneBackupRecords;

    @Override
    public BaseViewModel getViewModel() {
        return (SmsHistoryDetailViewModel) getViewModelByProviders(SmsHistoryDetailViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_sms_history_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throw null raises a NullPointerException, so creation stops before injection when no
        // router instance exists.
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Must run before the assignment below, or the view model receives null. It also receives
        // null when the caller left out the extra.
        ARouter.getInstance().inject(this);
        ((SmsHistoryDetailViewModel) viewModel).phoneBackupRecord = phoneBackupRecords;
    }
}
