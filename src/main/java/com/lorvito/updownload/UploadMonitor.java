/*
 * Observes one task's lifecycle at a coarser level than UploadListener: start, whether it uploads
 * from the beginning or from a breakpoint, and its end with the cause.
 */
package com.lorvito.updownload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.cause.ResumeFailedCause;

/**
 * The single task upload monitor.
 */
public interface UploadMonitor {
    void taskStart(UploadTask task);

    /**
     * cause may be null here, unlike in UploadListener.uploadFromBeginning.
     */
    void taskUploadFromBeginning(@NonNull UploadTask task,
                                 @NonNull UploadBreakpointInfo info,
                                 @Nullable ResumeFailedCause cause);

    /**
     *
     * @param task upload task
     */
    void taskUploadFromBreakpoint(@NonNull UploadTask task,
                                  @NonNull UploadBreakpointInfo info);

    void taskEnd(UploadTask task, EndCause cause, @Nullable Exception realCause);
}
