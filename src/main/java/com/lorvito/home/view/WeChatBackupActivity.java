/*
 * Backup screen that draws a transparent status bar with light-mode icons over the title bar. It
 * starts a backup through the view model whenever its unwifiUploadEnabled flag turns true. The
 * callback resets the flag to false before calling onCreateBackup, so each true setting triggers a
 * single backup. The reset fires the callback again, but the false value then does nothing. The
 * callback is registered in onCreate and removed in onDestroy before the base teardown.
 */
package com.lorvito.home.view;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.WeChatBackupBinding;

import util.StatusBarUtils;

@Route(path = "/home/home_wechat_file_backup")
public class WeChatBackupActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(WeChatBackupViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_wechat_backup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, ((WeChatBackupBinding) binding).titleBar);
        StatusBarUtils.setLightMode(this, true);
        // The callback object is created once per activity instance and reused, and it is added to
        // the flag on every onCreate.
        if (backupCallback == null) {
            backupCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable observable, int propertyId) {
                    if (((WeChatBackupViewModel) viewModel).unwifiUploadEnabled.get()) {
                        ((WeChatBackupViewModel) viewModel).unwifiUploadEnabled.set(false);
                        ((WeChatBackupViewModel) viewModel).onCreateBackup();
                    }
                }
            };
        }
        ((WeChatBackupViewModel) viewModel).unwifiUploadEnabled.addOnPropertyChangedCallback(
                backupCallback);
    }

    /**
     * Held in a field so onDestroy can remove the same instance from the view model's flag.
     */
    public android.databinding.Observable.OnPropertyChangedCallback backupCallback;

    @Override
    public void onDestroy() {
        // The callback is removed before super.onDestroy, while the view model reference is still
        // in use by this activity.
        if (backupCallback != null) {
            ((WeChatBackupViewModel) viewModel).unwifiUploadEnabled.removeOnPropertyChangedCallback(
                    backupCallback);
        }
        super.onDestroy();
    }
}
