/*
 * Runs the call log backup history list screen purely through overrides: it picks
 * CallLogsBackupHistoryViewModel, the history layout and binding variable 113, and adds no logic
 * of its own.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

/**
 * describe: 通话记录备份历史列表界面
 */
@Route(path = "/home/home_call_logs_backup_history")
public class CallLogsBackupHistoryActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CallLogsBackupHistoryViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_call_logs_backup_history;
    }
}
