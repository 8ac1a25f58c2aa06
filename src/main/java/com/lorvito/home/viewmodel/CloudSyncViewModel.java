/*
 * Backs the cloud sync screen with two observable flags, both starting false, and click handlers
 * invoked from the layout. The transfer-list handler navigates by route path.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;

import x3.NavigationUtils;

/**
 * 文件云同步
 */
public class CloudSyncViewModel extends BgLoadingDialogViewModel {
    public final ObservableBoolean autoBackupEnabled = new ObservableBoolean(false);
    public final ObservableBoolean selectAllEnabled = new ObservableBoolean(false);

    public CloudSyncViewModel() {
    }

    @SingleClick
    public void onSwitchAutoBackup(CompoundButton buttonView, boolean isChecked) {
        // Shows the network error dialog for both on and off switch changes, since isChecked is
        // not consulted.
        showSingleBtnErrorDialog("设备未连接上网络，无法开启自动备份");
    }

    @Override
    public void onTransferListClick(View view) {
        NavigationUtils.navigateTo("/fileshare/usb_transfer_list");
    }

    @SingleClick
    public void onGoToCloudDiskClick(View view) {
    }

    @SingleClick
    public void onSelectedAllClick(View view) {

    }

}
