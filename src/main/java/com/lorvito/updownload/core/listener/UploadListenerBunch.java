/*
 * Fans one upload listener out to many: each callback loops over the array and calls the same
 * method on every member in array order. An exception thrown by one member stops the loop, so
 * later members miss that event. The Builder collects listeners into a list, leaving out nulls and
 * duplicates, and build copies them into the array the bunch keeps.
 */
package com.lorvito.updownload.core.listener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadListener;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.cause.ResumeFailedCause;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Passes every upload event on to each of its listeners, in the order they were appended.
 */
public class UploadListenerBunch implements UploadListener {
    /**
     * The constructor stores the array as given, so a caller that later replaces its elements
     * changes which listeners get the following events.
     */
    @NonNull
    public final UploadListener[] listenerList;

    public UploadListenerBunch(@NonNull UploadListener[] listenerList) {
        this.listenerList = listenerList;
    }

    @Override
    public void taskStart(@NonNull UploadTask task) {
        // A bunch built from an empty array accepts every event and does nothing.
        for (UploadListener listener : listenerList) {
            listener.taskStart(task);
        }
    }

    @Override
    public void connectTrialStart(@NonNull UploadTask task,
                                  @NonNull Map<String, List<String>> requestHeaderFields) {
        // The same header map instance goes to every listener, so if one listener changes it, the
        // listeners after it see the change.
        for (UploadListener listener : listenerList) {
            listener.connectTrialStart(task, requestHeaderFields);
        }
    }

    @Override
    public void connectTrialEnd(@NonNull UploadTask task, int responseCode,
                                @NonNull Map<String, List<String>> responseHeaderFields) {
        for (UploadListener listener : listenerList) {
            listener.connectTrialEnd(task, responseCode, responseHeaderFields);
        }
    }

    @Override
    public void uploadFromBeginning(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                                    @NonNull ResumeFailedCause cause) {
        for (UploadListener listener : listenerList) {
            listener.uploadFromBeginning(task, info, cause);
        }
    }

    @Override
    public void uploadFromBreakpoint(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info) {
        for (UploadListener listener : listenerList) {
            listener.uploadFromBreakpoint(task, info);
        }
    }

    @Override
    public void connectStart(@NonNull UploadTask task, int blockIndex,
                             @NonNull Map<String, List<String>> requestHeaderFields) {
        for (UploadListener listener : listenerList) {
            listener.connectStart(task, blockIndex, requestHeaderFields);
        }
    }

    @Override
    public void connectEnd(@NonNull UploadTask task, int blockIndex, int responseCode,
                           @NonNull Map<String, List<String>> responseHeaderFields) {
        for (UploadListener listener : listenerList) {
            listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
        }
    }

    @Override
    public void fetchStart(@NonNull UploadTask task, int blockIndex, long contentLength) {
        for (UploadListener listener : listenerList) {
            listener.fetchStart(task, blockIndex, contentLength);
        }
    }

    @Override
    public void fetchProgress(@NonNull UploadTask task, int blockIndex, long increaseBytes) {
        // Each listener gets the increase, not a running total, so each one has to keep its own
        // sum.
        for (UploadListener listener : listenerList) {
            listener.fetchProgress(task, blockIndex, increaseBytes);
        }
    }

    @Override
    public void fetchEnd(@NonNull UploadTask task, int blockIndex, long contentLength) {
        for (UploadListener listener : listenerList) {
            listener.fetchEnd(task, blockIndex, contentLength);
        }
    }

    @Override
    public void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause,
                        @Nullable Exception realCause) {
        for (UploadListener listener : listenerList) {
            listener.taskEnd(task, cause, realCause);
        }
    }

    public static class Builder {
        private final List<UploadListener> listenerList = new ArrayList<>();

        public UploadListenerBunch build() {
            // toArray fills a new array, so build can be called again after more appends; a bunch
            // built earlier keeps its own array and does not see the new listeners.
            return new UploadListenerBunch(
                    listenerList.toArray(new UploadListener[listenerList.size()]));
        }

        /**
         * A null listener, or one already appended, is left out.
         */
        public Builder append(@Nullable UploadListener listener) {
            // Duplicates are found with contains, which uses equals, so two distinct listeners
            // that are equal count as one and a listener appended twice still gets each event only
            // once.
            if (listener != null && !listenerList.contains(listener)) {
                listenerList.add(listener);
            }
            return this;
        }
    }
}
