/*
 * Serves reads of an upload file block by block, keeping one UploadInputStream per block index
 * that is created lazily on first use. When the factory supports seek, a new stream is positioned
 * at its block's left range. The first stream also marks the task's file dirty in the store and,
 * for non-chunked uploads with pre-allocation on, sets the total length. A successful read
 * schedules one background sync on a shared unbounded pool, and any IOException that sync records
 * is rethrown on a later read. Cancel needs setRequireStreamBlocks first; it closes those blocks'
 * streams, decreases the path's file lock and reports a canceled end.
 */
package com.lorvito.updownload.core.file;

import android.net.Uri;
import android.os.StatFs;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.aop.timetrace.TimeTrace;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadStore;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.exception.PreAllocateException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public class MultiPointInputStream {

    public static final String TAG = "MultiPointInputStream";

    /**
     * Open streams keyed by block index; inputStream adds entries and close removes them, both
     * holding this object's monitor.
     */
    public final SparseArray<UploadInputStream> inputStreamMap = new SparseArray();
    public final UploadBreakpointInfo info;
    public final UploadStore store;
    public final UploadTask task;

    /**
     * Stays true until a stream is both set up and cached, so the dirty mark and the length
     * setting run once; a failed setup leaves it true and the next call tries again.
     */
    public volatile boolean firstOutputStream;
    public final boolean isPreAllocateLength;
    public final int flushBufferSize;
    public final boolean supportSeek;
    public String path;

    /**
     * Core size 0 with a SynchronousQueue means each task either reuses an idle thread or starts a
     * new one, with no upper bound; idle threads exit after 60 seconds.
     */
    public static final ExecutorService FILE_IO_EXECUTOR = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), Util.threadFactory("OkUpload file io", false));

    /**
     * Set only by cancel; both read methods check it under the same monitor and report end of data
     * afterwards.
     */
    public boolean canceled = false;

    public final SparseArray<Thread> parkedRunBlockThreadMap = new SparseArray<>();

    public static class StreamsState {
        public List<Integer> noMoreStreamBlockList = new ArrayList<>();
        public List<Integer> newNoMoreStreamBlockList = new ArrayList<>();
        public boolean isNoMoreStream;

        public boolean isStreamsEndOrChanged() {
            return isNoMoreStream || newNoMoreStreamBlockList.size() > 0;
        }
    }

    public final StreamsState doneState = new StreamsState();

    /**
     * Block indexes that cancel closes; while this is null, cancel returns without doing anything.
     */
    public List<Integer> requireStreamBlocks;

    public StreamsState state = new StreamsState();
    @NonNull
    public ArrayList<Integer> noMoreStreamList;

    public final int syncBufferIntervalMills;
    public final int syncBufferSize;

    /**
     * Submitted by inspectAndPersist, and also used as the lock for creating syncFuture only once.
     */
    @NonNull
    public final Runnable syncRunnable;
    /**
     * Volatile so that the unlocked null check sees a future published by another thread; nothing
     * here clears it, so each instance submits the sync at most once.
     */
    public volatile Future syncFuture;
    public volatile Thread runSyncThread;
    /**
     * Recorded by runSyncDelayException on the pool thread; inspectAndPersist rethrows it to the
     * reader.
     */
    public IOException syncException;

    public MultiPointInputStream(@NonNull UploadTask task,
                                 @NonNull UploadBreakpointInfo info,
                                 @NonNull UploadStore store) {
        // A null runnable makes the sync task call runSyncDelayException.
        this(task, info, store, null);
    }

    public MultiPointInputStream(@NonNull UploadTask task,
                                 @NonNull UploadBreakpointInfo info,
                                 @NonNull UploadStore store,
                                 @Nullable Runnable runnable) {
        this.firstOutputStream = true;
        this.task = task;
        this.flushBufferSize = task.getFlushBufferSize();
        this.syncBufferSize = task.getSyncBufferSize();
        this.syncBufferIntervalMills = task.getSyncBufferIntervalMills();
        this.info = info;
        this.store = store;
        // Both values are read once from the global OkUpload instance, so later factory or
        // strategy changes do not reach this object.
        this.supportSeek = OkUpload.with().inputStreamFactory().supportSeek();
        this.isPreAllocateLength = OkUpload.with()
                .processFileStrategy().isPreAllocateLength(task);
        this.noMoreStreamList = new ArrayList<>();

        // A supplied runnable replaces the whole sync body, including the capture of failures into
        // syncException.
        if (runnable == null) {
            syncRunnable = new Runnable() {
                @Override
                public void run() {
                    runSyncDelayException();
                }
            };
        } else {
            this.syncRunnable = runnable;
        }

        // path stays null when the task has no File; cancel passes it unchanged to decreaseLock.
        final File file = task.getFile();
        if (file != null) {
            this.path = file.getAbsolutePath();
        }
    }

    public void setRequireStreamBlocks(List<Integer> requireStreamBlocks) {
        this.requireStreamBlocks = requireStreamBlocks;
    }

    /**
     * Runs at most once, and returns early if no blocks were registered. The finally block ensures
     * the closes and the canceled end are reported even if decreasing the lock throws; a failed
     * close on one block is logged and the remaining blocks still close.
     */
    public synchronized void cancel() {
        if (requireStreamBlocks == null) return;
        if (canceled) return;
        canceled = true;

        try {
            OkUpload.with().processFileStrategy().getFileLock().decreaseLock(path);
        } finally {
            for (Integer requireStreamBlock : requireStreamBlocks) {
                try {
                    close(requireStreamBlock);
                } catch (IOException e) {
                    Util.d(TAG, "OutputStream close failed task["
                            + task.getId() + "] block["+requireStreamBlock+"]" + e);
                }
            }

            store.onTaskEnd(task.getId(), true, task.getServerCode(), EndCause.CANCELED, null);
        }
    }

    /**
     * Runs cancel on the file IO pool, so the caller does not wait for this object's monitor or
     * for the streams to close.
     */
    public void cancelAsync() {
        FILE_IO_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MultiPointInputStream.this.cancel();
            }
        });
    }

    /**
     * Returns the cached stream for blockIndex, or creates one from the task's file path parsed as
     * a Uri. For example, with a seeking factory and a block whose left range is 4096, a new
     * stream is moved to byte 4096 before first use. A stream is cached only after setup succeeds;
     * on failure it is closed and the error is rethrown.
     */
    public synchronized UploadInputStream inputStream(int blockIndex) throws IOException {
        UploadInputStream inputStream = inputStreamMap.get(blockIndex);
        if (inputStream == null) {
            inputStream = OkUpload.with().inputStreamFactory()
                    .create(OkUpload.with().context(), Uri.parse(task.getFilePath()), flushBufferSize);
            try {
                if (supportSeek) {
                    final long rangeLeft = info.getBlock(blockIndex).getRangeLeft();
                    if (rangeLeft > 0) {
                        inputStream.seek(rangeLeft);
                        Util.d(TAG, "Create output stream write from (" + task.getId()
                                + ") block(" + blockIndex + ") " + rangeLeft);
                    }
                }
                if (firstOutputStream) {
                    store.markFileDirty(task.getId());
                }
                // The length is set to getTotalLength only for non-chunked info, only on the first
                // stream, and only when the strategy enables pre-allocation.
                if (!info.isChunked() && firstOutputStream) {
                    if (isPreAllocateLength) {
                        inputStream.setLength(info.getTotalLength());
                    }
                }
            } catch (IOException e) {
                // Close errors are swallowed so that the setup failure is the exception thrown.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                throw e;
            }

            inputStreamMap.put(blockIndex, inputStream);
            firstOutputStream = false;
        } else {
            // Each call moves a cached stream to its block's current left range; a block whose
            // left range is 0 is left where it is.
            if (supportSeek) {
                final long rangeLeft = info.getBlock(blockIndex).getRangeLeft();
                if (rangeLeft > 0) {
                    inputStream.seek(rangeLeft);
                    Util.d(TAG, "Create output stream write from (" + task.getId()
                            + ") block(" + blockIndex + ") " + rangeLeft);
                }
            }
        }

        return inputStream;
    }

    /**
     * Equal values pass; for example, 100 MB required with 80 MB free throws PreAllocateException
     * carrying both numbers.
     */
    public void inspectFreeSpace(StatFs statFs, long requiredSpace) throws PreAllocateException {
        final long freeSpace = Util.getFreeSpaceBytes(statFs);
        if (freeSpace < requiredSpace) throw new PreAllocateException(requiredSpace, freeSpace);
    }

    /**
     * Repeated calls for the same index add duplicate entries.
     */
    public void catchBlockConnectException(int blockIndex) {
        noMoreStreamList.add(blockIndex);
    }

    public void inspectComplete(int blockIndex) throws IOException {
    }

    /**
     * Unknown indexes are ignored; if close throws, the entry stays in the map.
     */
    public synchronized void close(int blockIndex) throws IOException {
        UploadInputStream inputStream = inputStreamMap.get(blockIndex);
        if (inputStream != null) {
            inputStream.close();
            inputStreamMap.remove(blockIndex);
            Util.d(TAG,
                    "OutputStream close task[" + task.getId() + "] block[" + blockIndex + "]");
        }
    }

    @TimeTrace(name = "upload read file time")
    public synchronized int read(int blockIndex, byte[] b, int size) throws IOException {
        if (canceled) return -1;
        UploadInputStream inputStream = inputStream(blockIndex);
        final int blockSize = inputStream.read(b, 0, size);
        if (blockSize == -1) return -1;
        inspectAndPersist();
        return blockSize;
    }

    @TimeTrace(name = "upload read file buffer")
    public synchronized ByteBuffer read(int blockIndex, int size) throws IOException {
        if (canceled) return null;
        UploadInputStream inputStream = inputStream(blockIndex);
        final ByteBuffer buffRead = inputStream.read(0, size);
        if (buffRead.limit() == 0) return null;
        inspectAndPersist();
        return buffRead;
    }

    /**
     * Rethrows a stored sync failure first. The double-checked lock on syncRunnable, together with
     * the volatile syncFuture, lets concurrent readers submit the sync only once.
     */
    public void inspectAndPersist() throws IOException {
        if (syncException != null) throw syncException;
        if (syncFuture == null) {
            synchronized (syncRunnable) {
                if (syncFuture == null) {
                    syncFuture = executeSyncRunnableAsync();
                }
            }
        }
    }

    /**
     * Catching the exception lets the pool thread end normally, while readers still see the
     * failure through syncException.
     */
    public void runSyncDelayException() {
        try {
            runSync();
        } catch (IOException e) {
            syncException = e;
            Util.w(TAG, "Sync to breakpoint-store for task[" + task.getId()
                    + "] failed with cause: " + e);
        }
    }

    public void runSync() throws IOException {

    }

    public Future executeSyncRunnableAsync() {
        return FILE_IO_EXECUTOR.submit(syncRunnable);
    }

    /**
     * Marking a block done here only closes that block's stream.
     */
    public void done(int blockIndex) throws IOException {
        close(blockIndex);
    }

    public void inspectStreamState(StreamsState state) {
    }

    private void inspectValidPath() {
        if (path == null && task.getFile() != null) {
            path = task.getFile().getAbsolutePath();
        }
    }

    /**
     * Uses the uptime clock, so wall-clock changes do not affect it.
     */
    public long now() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Blocks for up to the given milliseconds; an unpark or a spurious wakeup can end the wait
     * early.
     */
    public void parkThread(long thisParkedTime) {
        LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(thisParkedTime));
    }

    /**
     * Blocks until unparkThread targets this thread, the thread is interrupted, or a spurious
     * wakeup occurs.
     */
    public void parkThread() {
        LockSupport.park();
    }

    public void ensureSync(boolean parkAndPollInterval, int blockIndex) {
    }

    public void flushProcess() throws IOException {
    }

    public void unparkThread(Thread thread) {
        LockSupport.unpark(thread);
    }
}
