/*
 * Implements every OnUploadListener callback with an empty body. This covers start, progress, the
 * end of a single task, the end of a task within a queue, and the end of a whole queue.
 */
package com.lorvito.updownload.listener;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * 上傳監聽的默認實現（什麼也不做）
 *
 */
public class DefaultUploadListener implements OnUploadListener {
    @Override
    public void onStartUpload(final UploadTask downloadTask) {

    }

    @Override
    public void onProgressUpload(final UploadTask downloadTask, long increaseBytes, String speed) {

    }

    @Override
    public void onEndUpload(final UploadTask downloadTask, EndCause cause, Exception e) {

    }

    /**
     * Parameters here are named downloadTask though they hold UploadTask values; overriding
     * matches by type, so the names have no effect.
     */
    @Override
    public void onEndUpload(UploadQueueInfo uploadQueueInfo, final UploadTask downloadTask , EndCause cause, final int success) {

    }

    @Override
    public void onEndQueueUpload(UploadQueueInfo uploadQueueInfo) {

    }
}
