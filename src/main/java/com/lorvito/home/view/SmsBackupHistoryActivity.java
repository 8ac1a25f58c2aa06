/*
 * Routes to the SMS backup history screen. The class is configuration only: the overrides give the
 * base dialog activity SmsBackupHistoryViewModel as its view model and
 * activity_home_sms_backup_history as its layout.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsBackupHistoryViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_sms_backup_history")
public class SmsBackupHistoryActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return (SmsBackupHistoryViewModel) getViewModelByProviders(SmsBackupHistoryViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_sms_backup_history;
    }
}
