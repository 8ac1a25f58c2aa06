/*
 * Forwards download engine events to each task's listener through the single DownloadListener that
 * dispatch returns. Each callback wraps the call in a Runnable. post then runs it on the calling
 * thread, or queues it on the main thread when the task asks for UI callbacks. fetchProgress
 * stamps the task's last callback time, and isFetchProcessMoment compares against that stamp, so
 * callers can skip progress events that come too soon.
 */
package com.lorvito.updownload.core.dispatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.DownloadListener;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.core.breakpoint.BreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

/**
 * Hands the download engine's events to each task's listener, on the main thread when the task
 * asks for it; progress is throttled to the task's minimum callback interval.
 */
public class CallbackDispatcher {
    /**
     * Bound to the main looper at construction, so any thread can post to it.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final DownloadListener transmit = new DownloadListener() {
        // The event is dropped when no listener is set at dispatch time. Events queued on the main
        // thread run in the order they were posted.
        private void post(DownloadTask task, Runnable r) {
            if (task.getListener() == null) return;
            if (task.isAutoCallbackToUIThread()) uiHandler.post(r);
            else r.run();
        }

        @Override
        public void taskStart(@NonNull final DownloadTask task) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    // The listener is read again when the Runnable runs, because a queued Runnable
                    // may run after the listener was cleared.
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.taskStart(task);
                }
            });
        }

        @Override
        public void connectStart(@NonNull final DownloadTask task, final int blockIndex,
                                 @NonNull final Map<String, List<String>> requestHeaderFields) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.connectStart(task, blockIndex, requestHeaderFields);
                }
            });
        }

        @Override
        public void connectEnd(@NonNull final DownloadTask task, final int blockIndex, final int responseCode,
                               @NonNull final Map<String, List<String>> responseHeaderFields) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
                }
            });
        }

        @Override
        public void downloadFromBeginning(@NonNull final DownloadTask task, @NonNull final BreakpointInfo info) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.downloadFromBeginning(task, info);
                }
            });
        }

        @Override
        public void downloadFromBreakpoint(@NonNull final DownloadTask task, @NonNull final BreakpointInfo info) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.downloadFromBreakpoint(task, info);
                }
            });
        }

        @Override
        public void fetchProgress(@NonNull final DownloadTask task, final int blockIndex, final long increaseBytes) {
            // The stamp is taken on the dispatching thread before posting, so throttling counts
            // from dispatch, not from when the listener runs.
            task.setLastCallbackProcessTs(SystemClock.uptimeMillis());
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.fetchProgress(task, blockIndex, increaseBytes);
                }
            });
        }

        @Override
        public void fetchEnd(@NonNull final DownloadTask task, final int blockIndex, final long contentLength) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.fetchEnd(task, blockIndex, contentLength);
                }
            });
        }

        @Override
        public void taskEnd(@NonNull final DownloadTask task, @NonNull final EndCause cause,
                            @Nullable final Exception realCause) {
            // Goes through the same post path as every other event, so it reaches the listener
            // after progress events already queued on the main thread.
            post(task, new Runnable() {
                @Override
                public void run() {
                    DownloadListener listener = task.getListener();
                    if (listener != null) listener.taskEnd(task, cause, realCause);
                }
            });
        }
    };

    public boolean isFetchProcessMoment(DownloadTask task) {
        final long minInterval = task.getMinIntervalMillisCallbackProcess();
        // A minimum of 0 or less disables throttling. Example: a minimum of 3000 and a last stamp
        // at 10000 gives false at 12000 and true at 13000.
        return minInterval <= 0 || SystemClock.uptimeMillis() - task.getLastCallbackProcessTs() >= minInterval;
    }

    /**
     * The same listener instance is returned on every call.
     */
    public DownloadListener dispatch() {
        return transmit;
    }
}
