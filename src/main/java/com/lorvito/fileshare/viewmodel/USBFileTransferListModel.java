/*
 * View model that counts back and right title-bar clicks in observable integers; each back click
 * also posts a bus event that asks the USB file list to refresh.
 */
package com.lorvito.fileshare.viewmodel;

import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class USBFileTransferListModel extends BgLoadingSureCancelDialogViewModel {
    public final ObservableInt backCount = new ObservableInt(0);
    public final ObservableInt rightCount = new ObservableInt(0);

    @Override
    public void onBackClick(View view) {
        backCount.set(backCount.get() + 1);
        // 通知界面刷新
        BusRegistry.InstanceHolder.instance.post(new Event("from_create_folder_to_refresh_usb_file_list"));
    }

    @Override
    public void onRightClick(View view) {
        rightCount.set(rightCount.get() + 1);
    }
}
