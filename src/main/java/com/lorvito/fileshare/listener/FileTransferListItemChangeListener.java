/*
 * Callbacks that a file transfer list uses to show, select all, or clear item checkboxes.
 */
package com.lorvito.fileshare.listener;

public interface FileTransferListItemChangeListener {

    /**
     * 显示选中状态
     */
    void showCheckStatus();

    /**
     * 全部选中
     */
    void checkAll();

    /**
     * 取消选中状态
     */
    void cancelCheckAll();
}
