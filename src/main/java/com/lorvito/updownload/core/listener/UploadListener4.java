/*
 * Routes raw UploadListener events into an UploadListener4Assist, which keeps per-task models and
 * calls back into this listener through Listener4Callback. The breakpoint, progress and task-end
 * callbacks are final and always forward to the assist. The trial and per-block connect callbacks
 * are empty for subclasses to override. The recover-model settings are delegated to the assist as
 * well. The assist must have this listener registered as its callback, and the constructor does
 * that before any event can arrive.
 */
package com.lorvito.updownload.core.listener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadListener;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.cause.ResumeFailedCause;
import com.lorvito.updownload.core.listener.assist.ListenerAssist;
import com.lorvito.updownload.core.listener.assist.UploadListener4Assist;
import com.lorvito.updownload.core.listener.assist.UploadListenerModelHandler;

import java.util.List;
import java.util.Map;

public abstract class UploadListener4 implements UploadListener, UploadListener4Assist.Listener4Callback, ListenerAssist {
    public final UploadListener4Assist assist;

    public UploadListener4() {
        // The default assist builds one Listener4Model per task id through Listener4ModelCreator.
        this(new UploadListener4Assist(new Listener4ModelCreator()));
    }

    public UploadListener4(UploadListener4Assist assist) {
        this.assist = assist;
        // This runs inside the superclass constructor, before a subclass's own field initializers,
        // so the assist holds a reference to a listener that is not yet fully built.
        assist.setCallback(this);
    }

    public void setAssistExtend(@NonNull UploadListener4Assist.AssistExtend assistExtend) {
        assist.setAssistExtend(assistExtend);
    }

    @Override
    public final void uploadFromBeginning(@NonNull UploadTask task,
                                     @NonNull UploadBreakpointInfo info,
                                     @NonNull ResumeFailedCause cause) {
        // The flag passed to infoReady marks the start kind: false here for a fresh start, true in
        // uploadFromBreakpoint.
        assist.infoReady(task, info, false);

    }

    @Override
    public final void uploadFromBreakpoint(@NonNull UploadTask task,
                                      @NonNull UploadBreakpointInfo info) {
        assist.infoReady(task, info, true);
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

    @Override
    public final void fetchProgress(@NonNull UploadTask task, int blockIndex, long increaseBytes) {
        assist.fetchProgress(task, blockIndex, increaseBytes);
    }

    /**
     * Unlike fetchProgress this is not final, so an override that skips super.fetchEnd stops
     * assist.fetchEnd from running for that block.
     */
    @Override
    public void fetchEnd(@NonNull UploadTask task, int blockIndex,
                          long contentLength) {
        assist.fetchEnd(task, blockIndex);
    }

    /**
     * Final so that every task end reaches the assist and a subclass cannot bypass it.
     */
    @Override
    public final void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause,
                               @Nullable Exception realCause) {
        assist.taskEnd(task, cause, realCause);
    }

    @Override
    public boolean isAlwaysRecoverAssistModel() {
        return assist.isAlwaysRecoverAssistModel();
    }

    @Override
    public void setAlwaysRecoverAssistModel(boolean isAlwaysRecoverAssistModel) {
        assist.setAlwaysRecoverAssistModel(isAlwaysRecoverAssistModel);
    }

    @Override
    public void setAlwaysRecoverAssistModelIfNotSet(boolean isAlwaysRecoverAssistModel) {
        assist.setAlwaysRecoverAssistModelIfNotSet(isAlwaysRecoverAssistModel);
    }

    /**
     * The assist uses this creator to make a fresh model keyed by the task id.
     */
    public static class Listener4ModelCreator implements UploadListenerModelHandler.ModelCreator<UploadListener4Assist.Listener4Model> {
        @Override
        public UploadListener4Assist.Listener4Model create(int id) {
            return new UploadListener4Assist.Listener4Model(id);
        }
    }
}
