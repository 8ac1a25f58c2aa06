/*
 * Callback that tells the title bar whether the file transfer list is empty.
 */
package com.lorvito.fileshare.listener;

/**
 * 文件传输列表点击接口
 */
public interface FileTransferListItemClickListener {
    void onHandlerCurrentTitleBarIfEmpty(boolean isEmpty);
}
