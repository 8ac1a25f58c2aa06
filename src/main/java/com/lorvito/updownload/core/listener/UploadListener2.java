/*
 * Implements the listed UploadListener callbacks as empty methods: start-from-beginning or
 * from-breakpoint, trial connect, and per-block connect and fetch. A subclass overrides only the
 * events it needs. Because the class is abstract, any UploadListener method not defined here is
 * still left for the subclass to implement.
 */
package com.lorvito.updownload.core.listener;

import android.support.annotation.NonNull;

import com.lorvito.updownload.UploadListener;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public abstract class UploadListener2 implements UploadListener {

    @Override
    public void uploadFromBeginning(@NonNull UploadTask task,
                                     @NonNull UploadBreakpointInfo info,
                                     @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void uploadFromBreakpoint(@NonNull UploadTask task,
                                      @NonNull UploadBreakpointInfo info) {
    }

    @Override
    public void connectTrialStart(@NonNull UploadTask task,
                                   @NonNull Map<String, List<String>> requestHeaders) {
    }

    @Override
    public void connectTrialEnd(@NonNull UploadTask task, int responseCode,
                                 @NonNull Map<String, List<String>> responseHeaders) {
    }

    @Override
    public void fetchStart(@NonNull UploadTask task, int blockIndex,
                            long contentLength) {
    }

    /**
     * Left empty, so progress is ignored unless a subclass overrides this.
     */
    @Override
    public void fetchProgress(@NonNull UploadTask task, int blockIndex,
                               long increaseBytes) {
    }

    @Override
    public void fetchEnd(@NonNull UploadTask task, int blockIndex,
                          long contentLength) {
    }

    @Override
    public void connectStart(@NonNull UploadTask task, int blockIndex,
                              @NonNull Map<String, List<String>> requestHeaders) {
    }

    @Override
    public void connectEnd(@NonNull UploadTask task, int blockIndex, int responseCode,
                            @NonNull Map<String, List<String>> responseHeaders) {
    }

}
