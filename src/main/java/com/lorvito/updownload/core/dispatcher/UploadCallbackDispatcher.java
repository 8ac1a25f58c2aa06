/*
 * Turns engine events into calls on each task's own listener through one shared forwarding
 * listener, and offers batch helpers that end whole collections of tasks with a fixed cause. Every
 * event goes through post, which drops it when the task has no listener and otherwise runs it
 * inline on the engine's thread or queues it on the main looper. Throttling needs both halves: the
 * engine asks isFetchProcessMoment, which reads the timestamp that fetchProgress writes.
 * fetchProgress itself always delivers, so calling it without asking first is not throttled.
 */
package com.lorvito.updownload.core.dispatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadListener;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.cause.ResumeFailedCause;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Hands the upload engine's events to each task's listener: on the main thread when the task asks
 * for it, with progress throttled to the task's minimum callback interval.
 */
public class UploadCallbackDispatcher {
    private static final String TAG = "UploadCallbackDispatcher";

    /**
     * One forwarder serves all tasks; it keeps no per-task state, as each event carries its task
     * and the listener is read from that task.
     */
    private final UploadListener transmit;
    private final Handler uiHandler;

    public UploadCallbackDispatcher() {
        // A main-looper handler, so posted events run on the UI thread in posting order.
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.transmit = new DefaultTransmitListener(uiHandler);
    }

    /**
     * True when throttling is off (interval 0 or less) or enough uptime has passed since the last
     * report: with 500 ms and the last report at 1000, a check at 1400 is false and one at 1500 is
     * true. SystemClock.uptimeMillis is not moved by wall-clock changes.
     */
    public boolean isFetchProcessMoment(UploadTask task) {
        final long minInterval = task.getMinIntervalMillisCallbackProcess();
        final long now = SystemClock.uptimeMillis();
        return minInterval <= 0
                || now - UploadTask.TaskHideWrapper.getLastCallbackProcessTs(task) >= minInterval;
    }

    /**
     * Reports ERROR with the same exception for every task; an empty collection returns without
     * logging.
     */
    public void endTasksWithError(@NonNull final Collection<UploadTask> errorCollection,
                                  @NonNull final Exception realCause) {
        if (errorCollection.size() <= 0) return;
        Util.d(TAG, "endTasksWithError error[" + errorCollection.size() + "] realCause: " + realCause);
        for (UploadTask task : errorCollection) {
            dispatch().taskEnd(task, EndCause.ERROR, realCause);
        }
    }

    /**
     * Returns without logging only when all three collections are empty. Otherwise tasks are ended
     * in order: completed ones first, then same-task conflicts as SAME_TASK_BUSY, then FILE_BUSY.
     */
    public void endTasks(@NonNull final Collection<UploadTask> completedTaskCollection,
                         @NonNull final Collection<UploadTask> sameTaskConflictCollection,
                         @NonNull final Collection<UploadTask> fileBusyCollection) {
        if (completedTaskCollection.size() == 0 && sameTaskConflictCollection.size() == 0
                && fileBusyCollection.size() == 0) {
            return;
        }
        Util.d(TAG, "endTasks completed[" + completedTaskCollection.size()
                + "] sameTask[" + sameTaskConflictCollection.size()
                + "] fileBusy[" + fileBusyCollection.size() + "]");
        for (UploadTask task : completedTaskCollection) {
            dispatch().taskEnd(task, EndCause.COMPLETED, null);
        }
        for (UploadTask task : sameTaskConflictCollection) {
            dispatch().taskEnd(task, EndCause.SAME_TASK_BUSY, null);
        }
        for (UploadTask task : fileBusyCollection) {
            dispatch().taskEnd(task, EndCause.FILE_BUSY, null);
        }
    }

    /**
     * Reports CANCELED with no exception; an empty collection does nothing.
     */
    public void endTasksWithCanceled(@NonNull final Collection<UploadTask> canceledCollection) {
        if (canceledCollection.size() <= 0) return;
        Util.d(TAG, "endTasksWithCanceled canceled[" + canceledCollection.size() + "]");
        for (UploadTask task : canceledCollection) {
            dispatch().taskEnd(task, EndCause.CANCELED, null);
        }
    }

    /**
     * Returns the same instance on every call.
     */
    public UploadListener dispatch() {
        return transmit;
    }

    /**
     * Forwards each of the eleven UploadListener events unchanged to the task's listener through
     * post; only fetchProgress and taskEnd add steps of their own.
     */
    static class DefaultTransmitListener implements UploadListener {
        @NonNull
        private final Handler uiHandler;

        DefaultTransmitListener(@NonNull Handler uiHandler) {
            this.uiHandler = uiHandler;
        }

        /**
         * The listener is checked here at dispatch time and read again inside each Runnable,
         * because with a main-thread post it may be cleared or replaced before the Runnable runs.
         * Inline delivery blocks the calling engine thread until the listener returns.
         */
        private void post(@NonNull UploadTask task, @NonNull Runnable r) {
            if (task.getListener() == null) return;
            if (task.isAutoCallbackToUIThread()) {
                uiHandler.post(r);
            } else {
                r.run();
            }
        }

        @Override
        public void taskStart(@NonNull final UploadTask task) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.taskStart(task);
                }
            });
        }

        @Override
        public void connectTrialStart(@NonNull final UploadTask task,
                                      @NonNull final Map<String, List<String>> headerFields) {
            // The header map is captured by reference, so with a main-thread post it is read only
            // when the listener runs.
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.connectTrialStart(task, headerFields);
                }
            });
        }

        @Override
        public void connectTrialEnd(@NonNull final UploadTask task, final int responseCode,
                                    @NonNull final Map<String, List<String>> headerFields) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.connectTrialEnd(task, responseCode, headerFields);
                }
            });
        }

        @Override
        public void uploadFromBeginning(@NonNull final UploadTask task, @NonNull final UploadBreakpointInfo info,
                                        @NonNull final ResumeFailedCause cause) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.uploadFromBeginning(task, info, cause);
                }
            });
        }

        @Override
        public void uploadFromBreakpoint(@NonNull final UploadTask task, @NonNull final UploadBreakpointInfo info) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.uploadFromBreakpoint(task, info);
                }
            });
        }

        @Override
        public void connectStart(@NonNull final UploadTask task, final int blockIndex,
                                 @NonNull final Map<String, List<String>> requestHeaderFields) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.connectStart(task, blockIndex, requestHeaderFields);
                }
            });
        }

        @Override
        public void connectEnd(@NonNull final UploadTask task, final int blockIndex, final int responseCode,
                               @NonNull final Map<String, List<String>> requestHeaderFields) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.connectEnd(task, blockIndex, responseCode, requestHeaderFields);
                }
            });
        }

        @Override
        public void fetchStart(@NonNull final UploadTask task, final int blockIndex, final long contentLength) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.fetchStart(task, blockIndex, contentLength);
                }
            });
        }

        @Override
        public void fetchProgress(@NonNull final UploadTask task, final int blockIndex, final long increaseBytes) {
            // The timestamp is taken when the event is dispatched, not when the main thread
            // delivers it, and only while throttling is on, which is the only case in which
            // isFetchProcessMoment compares against it.
            if (task.getMinIntervalMillisCallbackProcess() > 0) {
                UploadTask.TaskHideWrapper.setLastCallbackProcessTs(task, SystemClock.uptimeMillis());
            }
            // Unlike isFetchProcessMoment, this never drops a report; every call reaches the
            // listener.
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.fetchProgress(task, blockIndex, increaseBytes);
                }
            });
        }

        @Override
        public void fetchEnd(@NonNull final UploadTask task, final int blockIndex, final long contentLength) {
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.fetchEnd(task, blockIndex, contentLength);
                }
            });
        }

        @Override
        public void taskEnd(@NonNull final UploadTask task, @NonNull final EndCause cause,
                            @Nullable final Exception realCause) {
            // Only ERROR ends are logged, together with the exception; every end is still
            // delivered.
            if (cause == EndCause.ERROR) {
                Util.d(TAG, "taskEnd: " + task.getId() + " " + cause + " " + realCause);
            }
            post(task, new Runnable() {
                @Override
                public void run() {
                    UploadListener listener = task.getListener();
                    if (listener != null) listener.taskEnd(task, cause, realCause);
                }
            });
        }
    }
}
