package com.lorvito.home.listener;

import com.lorvito.home.model.CloudAutoBackupGroup;

/**
 * Receives clicks on a group item, with its index in the list.
 */
public interface OnCloudAutoBackupGroupListener {
    /**
     * 父组件点击
     * @param cloudAutoBackupGroup Cloud AutoBackup Group
     * @param position 索引位置
     */
    void onCloudAutoBackupGroupClick(CloudAutoBackupGroup cloudAutoBackupGroup, int position);
}
