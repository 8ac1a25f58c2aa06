/*
 * Duplicate-file scan screen as a dialog-style activity on FileDuplicateRemovalScanViewModel. It
 * overrides setTranslucentStatus with an empty body, so whatever the base class does there is
 * skipped. In onCreate it then colours the status bar with the scan screen's top colour and turns
 * light-status-bar mode off.
 */
package com.lorvito.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

import util.StatusBarUtils;

@Route(path = "/user/file_duplicate_removal_scan")
public class FileDuplicateRemovalScanActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(FileDuplicateRemovalScanViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_file_duplicate_removal_scan;
    }

    @Override
    public void setTranslucentStatus() {
        // 不要在此处设置透明状态栏
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls follow super.onCreate, so they are the last status bar settings applied.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.user_file_duplicate_removal_scan_top));
        StatusBarUtils.setLightStatusBar(this, false);
    }
}
