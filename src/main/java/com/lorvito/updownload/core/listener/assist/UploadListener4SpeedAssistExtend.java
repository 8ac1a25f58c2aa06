/*
 * Serves as both the model creator and the assist extend of an upload assist; when the assist was
 * built with this object as creator, every model it passes is a speed model, which the cast in
 * each dispatch method needs. Each dispatch feeds or ends the matching SpeedCalculators, then
 * calls the speed callback with the offsets the assist has already updated. Every dispatch returns
 * true, so the assist's own callback is skipped whether or not a speed callback is set.
 */
package com.lorvito.updownload.core.listener.assist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.updownload.SpeedCalculator;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

/**
 * Adds a speed to the task and each of its blocks: takes over every event of the
 * UploadListener4Assist and reports it with the speeds to the speed callback.
 */
public class UploadListener4SpeedAssistExtend implements UploadListener4Assist.AssistExtend,
        UploadListenerModelHandler.ModelCreator<UploadListener4SpeedAssistExtend.Listener4SpeedModel> {

    /**
     * Without a callback, speeds are still tracked and events still taken over, so nothing is
     * reported.
     */
    public Listener4SpeedCallback callback;

    public void setCallback(Listener4SpeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean dispatchInfoReady(UploadTask task, @NonNull UploadBreakpointInfo info,
                                     boolean fromBreakpoint,
                                     @NonNull UploadListener4Assist.Listener4Model model) {
        if (callback != null) {
            callback.infoReady(task, info, fromBreakpoint, (Listener4SpeedModel) model);
        }
        return true;
    }

    @Override
    public boolean dispatchFetchProgress(@NonNull UploadTask task, int blockIndex,
                                         long increaseBytes,
                                         @NonNull UploadListener4Assist.Listener4Model model) {
        final Listener4SpeedModel speedModel = (Listener4SpeedModel) model;

        // The same increase goes to the block's and the task's calculator; a block the info did
        // not list gets its calculator created here on first use.
        speedModel.getBlockSpeed(blockIndex).downloading(increaseBytes);
        speedModel.getTaskSpeed().downloading(increaseBytes);

        if (callback != null) {
            // The block offset is read from the model, which the assist raised by this increase
            // before calling here.
            callback.progressBlock(task, blockIndex, model.getBlockCurrentOffset(blockIndex),
                    speedModel.getBlockSpeed(blockIndex));
            callback.progress(task, model.currentOffset, speedModel.getTaskSpeed());
        }
        return true;
    }

    @Override
    public boolean dispatchBlockEnd(UploadTask task, int blockIndex,
                                    UploadListener4Assist.Listener4Model model) {
        final Listener4SpeedModel speedModel = (Listener4SpeedModel) model;
        // endTask runs before the callback, so the block calculator the callback gets has already
        // been ended.
        speedModel.getBlockSpeed(blockIndex).endTask();

        if (callback != null) {
            callback.blockEnd(task, blockIndex, model.getBlock(blockIndex),
                    speedModel.getBlockSpeed(blockIndex));
        }
        return true;
    }

    @Override
    public boolean dispatchTaskEnd(UploadTask task, EndCause cause, @Nullable Exception realCause,
                                   @NonNull UploadListener4Assist.Listener4Model model) {
        final Listener4SpeedModel speedModel = (Listener4SpeedModel) model;
        final SpeedCalculator speedCalculator = speedModel.getTaskSpeed();
        // Only the task's speed is ended here; each block's calculator is ended in
        // dispatchBlockEnd.
        speedCalculator.endTask();

        if (callback != null) {
            callback.taskEnd(task, cause, realCause, speedCalculator);
        }
        return true;
    }

    /**
     * As the creator handed to the model handler, returning this subclass is what lets the
     * dispatch casts succeed.
     */
    @Override
    public Listener4SpeedModel create(int id) {
        return new Listener4SpeedModel(id);
    }

    /**
     * The offsets of a task with the speed of the task and of each block.
     */
    public static class Listener4SpeedModel extends UploadListener4Assist.Listener4Model {
        public SpeedCalculator taskSpeed = new SpeedCalculator();
        public SparseArray<SpeedCalculator> blockSpeeds = new SparseArray<>();

        public Listener4SpeedModel(int id) {
            super(id);
        }

        public SpeedCalculator getTaskSpeed() {
            return taskSpeed;
        }

        /**
         * A block that was not in the info yet gets its calculator on first use.
         */
        public synchronized SpeedCalculator getBlockSpeed(int blockIndex) {
            // Synchronized on the model, so two threads reporting the same block cannot each
            // create a calculator for that index.
            SpeedCalculator speed = blockSpeeds.get(blockIndex);
            if (speed == null) {
                speed = new SpeedCalculator();
                blockSpeeds.put(blockIndex, speed);
            }
            return speed;
        }

        @Override
        public void onInfoValid(@NonNull UploadBreakpointInfo info) {
            // Resets all speeds along with the offsets, so speeds after a valid info count only
            // bytes reported from then on; one calculator is made for each block the info lists,
            // and getBlockSpeed creates any other index on demand.
            super.onInfoValid(info);
            taskSpeed = new SpeedCalculator();
            SparseArray<SpeedCalculator> blockSpeeds = new SparseArray<>();
            final int blockCount = info.getBlockCount();
            for (int i = 0; i < blockCount; i++) {
                blockSpeeds.put(i, new SpeedCalculator());
            }
            this.blockSpeeds = blockSpeeds;
        }
    }

    /**
     * The calculators passed are the live ones the model keeps, so they go on changing as more
     * bytes are reported after the call returns.
     */
    public interface Listener4SpeedCallback {
        void infoReady(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                       boolean fromBreakpoint, @NonNull Listener4SpeedModel model);

        void progressBlock(@NonNull UploadTask task, int blockIndex, long currentBlockOffset,
                           @NonNull SpeedCalculator blockSpeed);

        void progress(@NonNull UploadTask task, long currentOffset,
                      @NonNull SpeedCalculator taskSpeed);

        void blockEnd(@NonNull UploadTask task, int blockIndex, UploadBlockInfo info,
                      @NonNull SpeedCalculator blockSpeed);

        void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause,
                     @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed);
    }
}
