/*
 * Per-task callbacks for one UploadTask, from start through connection trials, the choice of
 * uploading from the beginning or resuming from a breakpoint, per-block connect and fetch events,
 * to the end with its cause. UploadContext joins a caller's listener and its own queue listener in
 * an UploadListenerBunch, so both see the same calls for every task.
 */
package com.lorvito.updownload;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * The single task upload listener.
 * @see UploadContextListener
 */
public interface UploadListener {

    void taskStart(@NonNull UploadTask task);

    void connectTrialStart(@NonNull UploadTask task, @NonNull Map<String, List<String>> requestHeaderFields);

    void connectTrialEnd(@NonNull UploadTask task, int responseCode,
                         @NonNull Map<String, List<String>> responseHeaderFields);

    void uploadFromBeginning(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                             @NonNull ResumeFailedCause cause);

    void uploadFromBreakpoint(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info);


    /**
     * blockIndex and byte counts are annotated as zero or more; connect and fetch events are
     * reported per block.
     */
    void connectStart(@NonNull UploadTask task, @IntRange(from = 0) int blockIndex,
                      @NonNull Map<String, List<String>> requestHeaderFields);

    void connectEnd(@NonNull UploadTask task, @IntRange(from = 0) int blockIndex,
                    int responseCode, @NonNull Map<String, List<String>> responseHeaderFields);


    void fetchStart(@NonNull UploadTask task, @IntRange(from = 0) int blockIndex,
                    @IntRange(from = 0) long contentLength);

    void fetchProgress(@NonNull UploadTask task, @IntRange(from = 0) int blockIndex,
                       @IntRange(from = 0) long increaseBytes);

    void fetchEnd(@NonNull UploadTask task, @IntRange(from = 0) int blockIndex,
                  @IntRange(from = 0) long contentLength);


    /**
     * realCause may be null; UploadContext's QueueAttachListener uses this call to count down the
     * queue.
     */
    void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause);
}
