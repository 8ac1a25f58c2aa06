/*
 * Builds an UploadListener4 whose assist uses a speed assist extend as model creator, so every
 * model the assist hands out is a speed model. The extend gets this object as its speed callback
 * and is passed to setAssistExtend. Once it serves as the assist's extend, its dispatch methods,
 * which each return true, keep the assist from calling the plain callbacks, which is why those are
 * final and empty here and subclasses implement the speed callbacks instead.
 */
package com.lorvito.updownload.core.listener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.listener.assist.UploadListener4Assist;
import com.lorvito.updownload.core.listener.assist.UploadListener4SpeedAssistExtend;

/**
 * An upload listener that reports info, progress, block end and task end with the speed of the
 * task and its blocks; the plain UploadListener4 callbacks are taken over by the speed extend.
 */
public abstract class UploadListener4WithSpeed extends UploadListener4
        implements UploadListener4SpeedAssistExtend.Listener4SpeedCallback {

    private UploadListener4WithSpeed(UploadListener4SpeedAssistExtend assistExtend) {
        super(new UploadListener4Assist<>(assistExtend));
        assistExtend.setCallback(this);
        setAssistExtend(assistExtend);
    }

    public UploadListener4WithSpeed() {
        this(new UploadListener4SpeedAssistExtend());
    }

    @Override
    public final void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause,
                              @Nullable Exception realCause,
                              @NonNull UploadListener4Assist.Listener4Model model) {
    }

    @Override
    public final void infoReady(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                                boolean fromBreakpoint,
                                @NonNull UploadListener4Assist.Listener4Model model) {
    }

    @Override
    public final void progressBlock(@NonNull UploadTask task, int blockIndex,
                                    long currentBlockOffset) {
    }

    @Override
    public final void progress(@NonNull UploadTask task, long currentOffset) {
    }

    @Override
    public final void blockEnd(@NonNull UploadTask task, int blockIndex, UploadBlockInfo info) {
    }
}
