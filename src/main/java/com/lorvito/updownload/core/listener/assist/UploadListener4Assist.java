/*
 * Sits between upload events and a listener: for each task it gets a model from the model handler,
 * updates that model's task and block offsets, then offers the event to the assist extend first
 * and to the callback only when there is no extend or it returns false. infoReady adds the task's
 * model, fetchProgress and fetchEnd get it or recover it from the task's info and drop the event
 * when none comes back, and taskEnd takes it through removeOrCreate. A model's offsets are reset
 * from the breakpoint info whenever its onInfoValid is called.
 */
package com.lorvito.updownload.core.listener.assist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * Keeps the uploaded offset of each task and of each of its blocks, and reports info, progress,
 * block end and task end with them to the callback, or to the assist extend when one is set.
 */
public class UploadListener4Assist<T extends UploadListener4Assist.Listener4Model> implements ListenerAssist {
    /**
     * Both are optional; with neither set, events still update the model but nothing is reported.
     */
    public Listener4Callback callback;
    public AssistExtend assistExtend;
    public final UploadListenerModelHandler<T> modelHandler;

    public UploadListener4Assist(UploadListenerModelHandler.ModelCreator<T> creator) {
        this.modelHandler = new UploadListenerModelHandler<>(creator);
    }

    public void setCallback(@NonNull Listener4Callback callback) {
        this.callback = callback;
    }

    public void setAssistExtend(@NonNull AssistExtend assistExtend) {
        this.assistExtend = assistExtend;
    }

    public AssistExtend getAssistExtend() {
        return assistExtend;
    }

    public void infoReady(UploadTask task, UploadBreakpointInfo info, boolean fromBreakpoint) {
        // Adds the task's model so the later progress and end events can find it.
        final Listener4Model model = modelHandler.addAndGetModel(task, info);
        if (assistExtend != null && assistExtend.dispatchInfoReady(task, info, fromBreakpoint, model)) {
            return;
        }

        if (callback != null) callback.infoReady(task, info, fromBreakpoint, model);
    }

    public void fetchProgress(UploadTask task, int blockIndex, long increaseBytes) {
        final Listener4Model model = modelHandler.getOrRecoverModel(task, task.getInfo());
        // When the handler yields no model, the bytes are not counted and no callback runs.
        if (model == null) return;

        final Long blockOffset = model.blockCurrentOffsetMap.get(blockIndex);
        // A block with no entry starts from zero: a first 512-byte increase on block 2 stores 512,
        // a second stores 1024, and the task total grows by the same amounts.
        final long blockCurrentOffset = (blockOffset == null ? 0 : blockOffset) + increaseBytes;
        model.blockCurrentOffsetMap.put(blockIndex, blockCurrentOffset);
        model.currentOffset += increaseBytes;

        // The offsets are raised before the extend is asked, so it already sees the totals that
        // include this increase.
        if (assistExtend != null
                && assistExtend.dispatchFetchProgress(task, blockIndex, increaseBytes, model)) {
            return;
        }

        if (callback != null) {
            callback.progressBlock(task, blockIndex, blockCurrentOffset);
            callback.progress(task, model.currentOffset);
        }
    }

    public void fetchEnd(UploadTask task, int blockIndex) {
        final Listener4Model model = modelHandler.getOrRecoverModel(task, task.getInfo());
        if (model == null) return;

        if (assistExtend != null && assistExtend.dispatchBlockEnd(task, blockIndex, model)) {
            return;
        }

        if (callback != null) {
            // getBlock gives null when the model has no info or the index is outside the info's
            // blocks.
            callback.blockEnd(task, blockIndex, model.getBlock(blockIndex));
        }
    }

    /**
     * Takes the task's model from the handler for the last time; the end goes to the extend first,
     * and to the callback only when the extend does not take it.
     */
    public synchronized void taskEnd(UploadTask task, EndCause cause, @Nullable Exception realCause) {
        Listener4Model model = modelHandler.removeOrCreate(task, task.getInfo());
        if (assistExtend != null && assistExtend.dispatchTaskEnd(task, cause, realCause, model)) {
            return;
        }

        if (callback != null) callback.taskEnd(task, cause, realCause, model);
    }

    /**
     * The recovery settings live in the model handler; these three methods only forward to it.
     */
    @Override
    public boolean isAlwaysRecoverAssistModel() {
        return modelHandler.isAlwaysRecoverAssistModel();
    }

    @Override
    public void setAlwaysRecoverAssistModel(boolean isAlwaysRecoverAssistModel) {
        modelHandler.setAlwaysRecoverAssistModel(isAlwaysRecoverAssistModel);
    }

    @Override
    public void setAlwaysRecoverAssistModelIfNotSet(boolean isAlwaysRecoverAssistModel) {
        modelHandler.setAlwaysRecoverAssistModelIfNotSet(isAlwaysRecoverAssistModel);
    }

    /**
     * The offsets of one task, taken from its breakpoint info when it becomes valid.
     */
    public static class Listener4Model implements UploadListenerModelHandler.ListenerModel {
        public final int id;
        public UploadBreakpointInfo info;
        public long currentOffset;
        /**
         * Keyed by block index; a block with no entry reads as zero through getBlockCurrentOffset.
         */
        public SparseArray<Long> blockCurrentOffsetMap = new SparseArray<>();

        public Listener4Model(int id) {
            this.id = id;
        }

        public long getCurrentOffset() {
            return currentOffset;
        }

        public long getBlockCurrentOffset(int blockIndex) {
            final Long offset = blockCurrentOffsetMap.get(blockIndex);
            return offset == null ? 0 : offset;
        }

        public UploadBreakpointInfo getInfo() {
            return info;
        }

        @Nullable
        public UploadBlockInfo getBlock(int blockIndex) {
            // Guards both a model without info and an index past the info's blocks, either of
            // which fetchEnd can pass.
            if (info == null || blockIndex < 0 || blockIndex >= info.getBlockCount()) return null;
            return info.getBlock(blockIndex);
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void onInfoValid(@NonNull UploadBreakpointInfo info) {
            // Replaces the offsets wholesale with the info's values, so bytes counted before this
            // call give way to the breakpoint: an info with total 3000 and blocks at 1000 and 2000
            // sets currentOffset to 3000 and the map to block 0 at 1000, block 1 at 2000.
            this.info = info;
            this.currentOffset = info.getTotalOffset();

            SparseArray<Long> blockCurrentOffsetMap = new SparseArray<>();
            final int blockCount = info.getBlockCount();
            for (int i = 0; i < blockCount; i++) {
                final UploadBlockInfo blockInfo = info.getBlock(i);
                blockCurrentOffsetMap.put(i, blockInfo.getCurrentOffset());
            }
            this.blockCurrentOffsetMap = blockCurrentOffsetMap;
        }
    }

    /**
     * Takes over an event when it returns true, so the callback does not get it.
     */
    public interface AssistExtend {
        boolean dispatchInfoReady(UploadTask task, @NonNull UploadBreakpointInfo info,
                                  boolean fromBreakpoint, @NonNull Listener4Model model);

        boolean dispatchFetchProgress(@NonNull UploadTask task, int blockIndex, long increaseBytes,
                                      @NonNull Listener4Model model);

        boolean dispatchBlockEnd(UploadTask task, int blockIndex, Listener4Model model);

        boolean dispatchTaskEnd(UploadTask task, EndCause cause, @Nullable Exception realCause,
                                @NonNull Listener4Model model);
    }

    /**
     * Receives only the events the extend did not take; progressBlock gets the block's running
     * offset, not the increase.
     */
    public interface Listener4Callback {
        void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause,
                     @Nullable Exception realCause, @NonNull Listener4Model model);

        void infoReady(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                       boolean fromBreakpoint, @NonNull Listener4Model model);

        void progressBlock(@NonNull UploadTask task, int blockIndex, long currentBlockOffset);

        void progress(@NonNull UploadTask task, long currentOffset);

        void blockEnd(@NonNull UploadTask task, int blockIndex, UploadBlockInfo info);
    }
}
