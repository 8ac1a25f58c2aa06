/*
 * Queue-level callbacks: taskEnd for each finished task with the count still remaining, and
 * queueEnd when the UploadContext is done.
 */
package com.lorvito.updownload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.cause.EndCause;

public interface UploadContextListener {
    void taskEnd(@NonNull UploadContext context, @NonNull UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                 int remainCount);

    void queueEnd(@NonNull UploadContext context);
}
