/*
 * Implements every OnDownloadListener callback with an empty body, so it can be passed wherever a
 * download listener is needed but no reaction to start, progress or end is wanted.
 */
package com.lorvito.updownload.listener;

import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * 下載監聽的默認實現（什麼也不做）
 */
public class DefaultDownloadListener implements OnDownloadListener {
    @Override
    public void onStartDownload(final DownloadTask downloadTask) {

    }

    @Override
    public void onProgressDownload(final DownloadTask downloadTask, long increaseBytes, String speed) {

    }

    @Override
    public void onEndDownload(final DownloadTask downloadTask, EndCause cause) {

    }
}
