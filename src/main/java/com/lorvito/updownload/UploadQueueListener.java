/*
 * Queue callbacks like UploadContextListener but for an UploadSerialQueue: taskEnd carries the
 * remaining count, and queueEnd marks the end of the queue.
 */
package com.lorvito.updownload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.cause.EndCause;

public interface UploadQueueListener {
    void queueEnd(@NonNull UploadSerialQueue serialQueue);

    void taskEnd(@NonNull UploadSerialQueue serialQueue, @NonNull UploadTask task, @NonNull EndCause cause,
                 @Nullable Exception realCause, int remainCount);
}
