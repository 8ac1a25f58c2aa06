package com.lorvito.updownload.listener;

import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * 下載監聽抽象接口
 *
 */
public interface OnDownloadListener {
    /**
     * 下載開始
     *
     * @param downloadTask 下載任務
     */
    void onStartDownload(DownloadTask downloadTask);

    /**
     * 下載進度
     *
     * @param downloadTask 下載任務
     */
    void onProgressDownload(DownloadTask downloadTask, long increaseBytes, String speed);

    /**
     * 下載完成
     *
     * @param downloadTask 下載任務
     */
    void onEndDownload(DownloadTask downloadTask, EndCause cause);
}
