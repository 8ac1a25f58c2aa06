/*
 * Turns raw download events into offset- and speed-aware callbacks for a subclass. Per task id it
 * keeps a speed model, a one-element offset holder and a map of block speed models, each created
 * on first use by synchronized lookups on this object. The two start callbacks set the offset to
 * zero or to the breakpoint's total, each fetchProgress adds the bytes to both speeds and the
 * offset before reporting, and taskEnd removes the task's entries so a reused id starts fresh.
 */
package com.lorvito.updownload.core.listener;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.updownload.DownloadListener;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.SpeedCalculator;
import com.lorvito.updownload.core.breakpoint.BlockInfo;
import com.lorvito.updownload.core.breakpoint.BreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.listener.assist.Listener4SpeedAssistExtend;

/**
 * A download listener that keeps the offset and speed of each task and reports progress with
 * them.
 */
public abstract class DownloadListener4WithSpeed implements DownloadListener {
    private final SparseArray<Listener4SpeedAssistExtend.Listener4SpeedModel> models = new SparseArray<>();
    /**
     * A long[1] rather than a Long, so the running total can be changed in place after a single
     * lookup.
     */
    private final SparseArray<long[]> offsets = new SparseArray<>();
    private final SparseArray<SparseArray<Listener4SpeedAssistExtend.Listener4SpeedModel>> blockModels =
            new SparseArray<>();

    /**
     * Creates the task's block map and the block's model on demand; the model's taskSpeed serves
     * as the block's speed, with the block index standing in as its id.
     */
    private synchronized SpeedCalculator blockSpeed(int id, int blockIndex) {
        SparseArray<Listener4SpeedAssistExtend.Listener4SpeedModel> blocks = blockModels.get(id);
        if (blocks == null) {
            blocks = new SparseArray<>();
            blockModels.put(id, blocks);
        }
        Listener4SpeedAssistExtend.Listener4SpeedModel block = blocks.get(blockIndex);
        if (block == null) {
            block = new Listener4SpeedAssistExtend.Listener4SpeedModel(blockIndex);
            blocks.put(blockIndex, block);
        }
        return block.taskSpeed;
    }

    private synchronized Listener4SpeedAssistExtend.Listener4SpeedModel model(int id) {
        Listener4SpeedAssistExtend.Listener4SpeedModel model = models.get(id);
        if (model == null) {
            model = new Listener4SpeedAssistExtend.Listener4SpeedModel(id);
            models.put(id, model);
        }
        return model;
    }

    private synchronized long[] offset(int id) {
        long[] offset = offsets.get(id);
        if (offset == null) {
            offset = new long[1];
            offsets.put(id, offset);
        }
        return offset;
    }

    public abstract void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint,
                                   @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model);

    public abstract void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset,
                                       @NonNull SpeedCalculator blockSpeed);

    public abstract void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed);

    public abstract void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info,
                                  @NonNull SpeedCalculator blockSpeed);

    public abstract void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                                 @NonNull SpeedCalculator taskSpeed);

    @Override
    public final void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
        // Resets the offset so a task restarted from zero does not keep bytes counted on an
        // earlier run.
        offset(task.getId())[0] = 0;
        infoReady(task, info, false, model(task.getId()));
    }

    @Override
    public final void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
        // Counting starts from the bytes the breakpoint already holds; with a total offset of
        // 4096, a first fetchProgress of 1024 bytes reports 5120.
        offset(task.getId())[0] = info.getTotalOffset();
        infoReady(task, info, true, model(task.getId()));
    }

    @Override
    public final void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
        Listener4SpeedAssistExtend.Listener4SpeedModel model = model(task.getId());
        model.taskSpeed.downloading(increaseBytes);
        SpeedCalculator blockSpeed = blockSpeed(task.getId(), blockIndex);
        blockSpeed.downloading(increaseBytes);
        long[] offset = offset(task.getId());
        offset[0] += increaseBytes;
        BreakpointInfo info = task.getInfo();
        // The block offset comes from the task's info when the info has that block, so it is
        // whatever the info holds at this moment rather than a sum kept here; without info, or
        // with an index past its blocks, the task's running total is reported instead.
        long blockOffset = info != null && blockIndex < info.getBlockCount()
                ? info.getBlock(blockIndex).getCurrentOffset() : offset[0];
        progressBlock(task, blockIndex, blockOffset, blockSpeed);
        progress(task, offset[0], model.taskSpeed);
    }

    @Override
    public final void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
        BreakpointInfo info = task.getInfo();
        SpeedCalculator blockSpeed = blockSpeed(task.getId(), blockIndex);
        blockSpeed.endTask();
        // A null block is passed when the info is missing or has fewer blocks than the index.
        blockEnd(task, blockIndex, info != null && blockIndex < info.getBlockCount() ? info.getBlock(blockIndex) : null,
                blockSpeed);
    }

    @Override
    public final void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        Listener4SpeedAssistExtend.Listener4SpeedModel model;
        // The model is taken and all three entries removed under one lock, so no other
        // synchronized lookup can run in between; model() creates a fresh one if none existed, so
        // the subclass still gets a speed.
        synchronized (this) {
            model = model(task.getId());
            models.remove(task.getId());
            offsets.remove(task.getId());
            blockModels.remove(task.getId());
        }
        // The speed is ended outside the lock, on a model already detached from the maps.
        model.taskSpeed.endTask();
        taskEnd(task, cause, realCause, model.taskSpeed);
    }
}
