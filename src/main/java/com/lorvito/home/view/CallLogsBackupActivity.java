/*
 * Runs the call log backup screen by giving BasePhoneBackupActivity a CallLogsBackupViewModel, the
 * call log backup layout, and that layout's content layout and title bar. The getters cast binding
 * to CallLogsBackupBinding, so they are only valid once binding holds that layout.
 */
package com.lorvito.home.view;

import android.support.constraint.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.TitleBar;

import app.databinding2.CallLogsBackupBinding;

/**
 * describe: 通话记录备份主界面
 */
@Route(path = "/home/home_call_logs_backup")
public class CallLogsBackupActivity extends BasePhoneBackupActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CallLogsBackupViewModel.class);
    }

    @Override
    public ConstraintLayout getRootLayout() {
        // Returns the contentLayout view from the inflated binding; calling this before binding is
        // set would fail on the cast or null.
        return ((CallLogsBackupBinding) binding).contentLayout;
    }

    @Override
    public TitleBar getTitleBar() {
        return ((CallLogsBackupBinding) binding).titleBar;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_call_logs_backup;
    }
}
