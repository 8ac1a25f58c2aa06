package com.lorvito.home.listener;

import com.lorvito.home.model.CloudAutoBackupChild;

/**
 * Receives clicks on a child item of the cloud auto-backup list.
 */
public interface OnCloudAutoBackupChildListener {
    /**
     * 子组件点击
     * @param cloudAutoBackupChild Cloud AutoBackup Child
     */
    void onCloudAutoBackupChildClick(CloudAutoBackupChild cloudAutoBackupChild);
}
