/*
 * Callbacks for a single DownloadTask as the engine moves it from start to end. blockIndex names
 * the block of the file that a connect, progress or fetch-end event belongs to.
 * downloadFromBeginning and downloadFromBreakpoint tell whether saved BreakpointInfo was reused,
 * and taskEnd gives the EndCause plus the exception behind it when there is one.
 */
package com.lorvito.updownload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.breakpoint.BreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

/**
 * Events of one download task, in the order the engine reports them.
 */
public interface DownloadListener {
    void taskStart(@NonNull DownloadTask task);

    void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields);

    void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields);

    void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info);

    void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info);

    void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength);

    void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause);
}
