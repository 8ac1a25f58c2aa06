/*
 * Schedules download calls and performs each one as a single HTTP GET into one block of the local
 * file. Both enqueue and execute first pass through restartLater and prepare under the dispatcher
 * lock. A call then runs on the pool, waits in readyCalls, or runs on the caller's thread, and
 * each finished call hands its slot to the head of readyCalls through finish. The two call lists
 * are guarded by the dispatcher's monitor, while the canceled and restart flags are volatile so
 * the transfer loop sees a cancel without locking. A record's state moves from WAITING to LOADING
 * to an end cause, and each step is written to the breakpoint store.
 */
package com.lorvito.updownload.core.dispatcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.OkDownload;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.BlockInfo;
import com.lorvito.updownload.core.breakpoint.BreakpointInfo;
import com.lorvito.updownload.core.breakpoint.BreakpointStore;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.DownloadConnection;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.exception.NetworkPolicyException;
import com.lorvito.updownload.core.exception.ServerCanceledException;
import com.lorvito.updownload.core.file.DownloadOutputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.data.service.UserManager;

/**
 * Runs downloads: up to three at a time, the rest wait by priority. Each one GETs its url from
 * the stored offset (Range) into its local file, keeps the record in the store up to date and
 * reports through the callback dispatcher. Cancel pauses a task (CANCELED stays resumable).
 */
public class DownloadDispatcher {
    private static final String TAG = "DownloadDispatcher";
    /**
     * Checked when enqueue admits a call and when finish pulls from readyCalls; calls started
     * through execute are added regardless, so runningCalls can hold more than this many.
     */
    public int maxParallelRunningCount = 3;
    /**
     * Waiting calls, kept in task order by sorting after every add; finish always takes index 0
     * next.
     */
    private final List<DownloadCall> readyCalls = new ArrayList<>();
    /**
     * Calls admitted to run, including those running on a caller's thread through execute;
     * findCall searches here first.
     */
    private final List<DownloadCall> runningCalls = new ArrayList<>();
    private volatile ExecutorService executorService;

    /**
     * Created lazily on first use. With no core threads, a SynchronousQueue and no thread limit,
     * every execute hands the call to an idle thread or starts a new one, so the parallel limit is
     * enforced only by the lists here; idle threads end after 60 seconds.
     */
    synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), Util.threadFactory("OkDownload Download", false));
        }
        return executorService;
    }

    private BreakpointStore store() {
        return OkDownload.with().breakpointStore();
    }

    public void enqueue(DownloadTask[] tasks) {
        for (DownloadTask task : tasks) enqueue(task);
    }

    /**
     * A task whose id already has a call is not queued twice (a paused one is marked to restart
     * instead); otherwise its record is set to WAITING and the call either starts at once or
     * waits.
     */
    public synchronized void enqueue(DownloadTask task) {
        if (restartLater(task.getId())) return;
        prepare(task);
        DownloadCall call = new DownloadCall(task);
        if (runningCalls.size() < maxParallelRunningCount) {
            runningCalls.add(call);
            getExecutorService().execute(call);
        } else {
            readyCalls.add(call);
            // Sorting uses DownloadCall.compareTo, which defers to the DownloadTask ordering.
            Collections.sort(readyCalls);
        }
    }

    /**
     * Runs the download synchronously on the calling thread. Registration happens under the lock
     * so cancel and findCall can see the call, but run is called outside it so the lock is not
     * held for the whole transfer.
     */
    public void execute(DownloadTask task) {
        DownloadCall call;
        synchronized (this) {
            if (restartLater(task.getId())) return;
            prepare(task);
            call = new DownloadCall(task);
            runningCalls.add(call);
        }
        call.run();
    }

    /**
     * Marks the task and its record WAITING, creating the record when the store has none. If the
     * store throws, the failure is only logged and the task may be left with a null record;
     * download creates one in that case before it starts.
     */
    private void prepare(DownloadTask task) {
        task.setEndCause(EndCause.WAITING.getIntValue());
        BreakpointInfo info = store().get(task.getId());
        try {
            if (info == null) {
                info = store().createAndInsert(task);
            } else {
                info.setEndCause(EndCause.WAITING.getIntValue());
                store().updateStatus(task.getId(), EndCause.WAITING.getIntValue());
            }
        } catch (IOException e) {
            Util.w(TAG, "store task " + task.getId() + " failed " + e);
        }
        task.setBreakpointInfo(info);
    }

    /** True if a call for this id is still there; one that was paused runs again once it has ended. */
    private boolean restartLater(int id) {
        DownloadCall call = findCall(id);
        // Only a call already flagged canceled is marked; its run re-enqueues the task after
        // finish, so the restart waits until the old transfer has stopped writing.
        if (call != null && call.canceled) call.restart = true;
        return call != null;
    }

    /**
     * Running calls are searched before waiting ones; only one call per id can exist, because
     * enqueue and execute refuse an id that findCall already finds.
     */
    private DownloadCall findCall(int id) {
        for (DownloadCall call : runningCalls) if (call.task.getId() == id) return call;
        for (DownloadCall call : readyCalls) if (call.task.getId() == id) return call;
        return null;
    }

    /**
     * Returns false when no call exists for the id, which includes tasks that have already ended.
     */
    public synchronized boolean cancel(int id) {
        DownloadCall call = findCall(id);
        if (call == null) return false;
        cancelCall(call);
        return true;
    }

    public boolean cancel(DownloadTask task) {
        return cancel(task.getId());
    }

    /**
     * Each id is handled as in cancel(int); unknown ids are skipped.
     */
    public synchronized void cancel(List<Integer> ids) {
        for (Integer id : ids) cancel(id);
    }

    public synchronized void cancelAll() {
        // Iterates over copies because cancelCall removes waiting calls from readyCalls.
        for (DownloadCall call : new ArrayList<>(readyCalls)) cancelCall(call);
        for (DownloadCall call : new ArrayList<>(runningCalls)) cancelCall(call);
    }

    /**
     * Marks the task, the in-memory record and the stored status CANCELED. A waiting call is
     * removed and reported ended at once, since it never started. A running call only gets its
     * flag set: the transfer loop sees it at its next read and run then reports CANCELED. Clearing
     * restart undoes an earlier restartLater, so the task stays paused.
     */
    private void cancelCall(DownloadCall call) {
        call.task.setEndCause(EndCause.CANCELED.getIntValue());
        if (call.task.getInfo() != null) call.task.getInfo().setEndCause(EndCause.CANCELED.getIntValue());
        store().updateStatus(call.task.getId(), EndCause.CANCELED.getIntValue());
        if (readyCalls.remove(call)) {
            OkDownload.with().callbackDispatcher().dispatch().taskEnd(call.task, EndCause.CANCELED, null);
        } else {
            call.canceled = true;
            call.restart = false;
        }
    }

    /**
     * Called from each call's run before taskEnd. Frees the slot and starts waiting calls in list
     * order until the limit is reached again; e.g. with limit 3, two calls still running and four
     * waiting, exactly one waiting call starts.
     */
    synchronized void finish(DownloadCall call) {
        runningCalls.remove(call);
        while (runningCalls.size() < maxParallelRunningCount && !readyCalls.isEmpty()) {
            DownloadCall next = readyCalls.remove(0);
            runningCalls.add(next);
            getExecutorService().execute(next);
        }
    }

    /**
     * Counts waiting calls too, not only those transferring.
     */
    public synchronized boolean hasRunningDownloadTasks() {
        return !runningCalls.isEmpty() || !readyCalls.isEmpty();
    }

    /**
     * A record lacking either a user id or a device id is never counted as the current user's;
     * otherwise both must equal the signed-in user's id and the current device MAC.
     */
    private boolean isMine(BreakpointInfo info) {
        if (TextUtils.isEmpty(info.getUserId()) || TextUtils.isEmpty(info.getDeviceId())) return false;
        return info.getUserId().equals(UserManager.getInstance().getUser().getUserId())
                && info.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac());
    }

    /**
     * A task that still has a call is returned as is, so the caller sees the live object with its
     * current end cause. Otherwise a new task is built from the record, with fixed headers and a
     * 500 ms progress interval, and is tagged with its url.
     */
    private DownloadTask toTask(BreakpointInfo info) {
        DownloadCall call = findCall(info.getId());
        if (call != null) return call.task;
        DownloadTask task = new DownloadTask.Builder(info.getUrl(), new File(info.getParentPath()))
                .setId(info.getId())
                .setFilename(info.getFilename())
                .setFileId(info.getFileId())
                .setFileSize(info.getFileSize())
                .setDownloadType(info.getDownloadType())
                .setMd5(info.getMd5())
                .setUserId(info.getUserId())
                .setDeviceId(info.getDeviceId())
                .setStartTime(info.getStartTime())
                .setEndCause(info.getEndCause())
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(500)
                .addHeader("Ame-Dav-Method", "GET")
                .addHeader("url_name", "updownlaod")
                .build();
        task.setTag(info.getUrl());
        task.setBreakpointInfo(info);
        return task;
    }

    public List<DownloadTask> getCompleteDownloadTasks() {
        return getCompleteDownloadTasks(DownloadType.CLOUD_2_MOBILE);
    }

    /**
     * Filters the store's completed records by type and by owner; each match becomes a task
     * through toTask.
     */
    public synchronized List<DownloadTask> getCompleteDownloadTasks(DownloadType downloadType) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (BreakpointInfo info : store().getCompleteTasks()) {
            if (info.getDownloadType() == downloadType.getIntValue() && isMine(info)) tasks.add(toTask(info));
        }
        return tasks;
    }

    public List<DownloadTask> getRunningDownloadTasks() {
        return getRunningDownloadTasks(DownloadType.CLOUD_2_MOBILE);
    }

    public List<DownloadTask> getRunningDownloadTasks(DownloadType downloadType) {
        return getRunningDownloadTasks(downloadType, false);
    }

    /**
     * The unfinished downloads of this type of the current user and device; with isCloudLatest
     * only those started in the last 24 hours.
     */
    public synchronized List<DownloadTask> getRunningDownloadTasks(DownloadType downloadType, boolean isCloudLatest) {
        List<DownloadTask> tasks = new ArrayList<>();
        // 24 hours back from now: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        long since = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        for (BreakpointInfo info : store().getRunningTasks()) {
            if (info.getDownloadType() != downloadType.getIntValue() || !isMine(info)) continue;
            // Applied only when isCloudLatest is set; a record started exactly at the cutoff is
            // kept.
            if (isCloudLatest && info.getStartTime() < since) continue;
            tasks.add(toTask(info));
        }
        return tasks;
    }

    /** One running download. */
    class DownloadCall implements Runnable, Comparable<DownloadCall> {
        final DownloadTask task;
        /**
         * Written by cancelCall under the dispatcher lock and read by the transfer thread without
         * it, hence volatile.
         */
        volatile boolean canceled;
        /**
         * Set by restartLater when a paused task is enqueued again; run re-enqueues the task once
         * it has finished.
         */
        volatile boolean restart;

        DownloadCall(DownloadTask task) {
            this.task = task;
        }

        @Override
        public int compareTo(@NonNull DownloadCall o) {
            return task.compareTo(o.task);
        }

        /**
         * Performs the download, then settles its end. An IOException becomes NETWORK_POLICY or
         * ERROR, and a cancel seen at any point overrides whatever cause was reached, even
         * COMPLETED.
         */
        @Override
        public void run() {
            final DownloadListenerDispatch dispatch = new DownloadListenerDispatch();
            EndCause cause;
            Exception realCause = null;
            try {
                cause = download(dispatch);
            } catch (IOException e) {
                realCause = e;
                cause = e instanceof NetworkPolicyException ? EndCause.NETWORK_POLICY : EndCause.ERROR;
            }
            if (canceled) cause = EndCause.CANCELED;
            BreakpointInfo info = task.getInfo();
            task.setEndCause(cause.getIntValue());
            // The end cause and end time are saved to the store; a failed write is logged and does
            // not change the reported cause.
            if (info != null) {
                info.setEndCause(cause.getIntValue());
                info.setEndTime(System.currentTimeMillis());
                try {
                    store().update(info);
                } catch (IOException e) {
                    Util.w(TAG, "update record failed " + e);
                }
            }
            // finish must come before the restart enqueue: while this call is still in
            // runningCalls, restartLater would find it and enqueue would return without queuing
            // anything.
            finish(this);
            // taskEnd goes out after the slot is freed, so a task enqueued in response is not
            // refused by findCall.
            OkDownload.with().callbackDispatcher().dispatch().taskEnd(task, cause, realCause);
            if (restart) enqueue(task);
        }

        /**
         * Returns COMPLETED or CANCELED, and every other outcome is thrown. The outer finally
         * releases the connection and the inner one closes the file and response streams,
         * including on the early CANCELED return.
         */
        private EndCause download(DownloadListenerDispatch dispatch) throws IOException {
            dispatch.listener().taskStart(task);
            // On a non-Wi-Fi network, a task requiring Wi-Fi throws NetworkPolicyException, which
            // run maps to NETWORK_POLICY.
            if (task.isWifiRequired()) {
                ConnectivityManager manager = (ConnectivityManager) OkDownload.with().context()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (Util.isNetworkNotOnWifiType(manager)) throw new NetworkPolicyException();
            }
            BreakpointInfo info = task.getInfo();
            // Covers prepare having failed to store the record.
            if (info == null) {
                info = store().createAndInsert(task);
                task.setBreakpointInfo(info);
            }
            info.setEndCause(EndCause.LOADING.getIntValue());
            task.setEndCause(EndCause.LOADING.getIntValue());
            store().updateStatus(task.getId(), EndCause.LOADING.getIntValue());

            final File existing = task.getFile();
            // Only block 0 is used. Resuming needs the local file to hold at least the recorded
            // bytes: with a stored offset of 5000 and a 4000-byte file, the download restarts at
            // 0.
            long offset = info.getBlockCount() > 0 ? info.getBlock(0).getCurrentOffset() : 0;
            final boolean fromBreakpoint = offset > 0 && existing != null && existing.length() >= offset;
            if (!fromBreakpoint) offset = 0;

            DownloadConnection connection = OkDownload.with().connectionFactory().create(task.getUrl());
            try {
                Map<String, List<String>> headers = task.getHeaderMapFields();
                if (headers != null) {
                    for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                        for (String value : entry.getValue()) connection.addHeader(entry.getKey(), value);
                    }
                }
                // Range is sent only when resuming, e.g. bytes=5000- to ask for everything from
                // byte 5000 on.
                if (offset > 0) connection.addHeader("Range", "bytes=" + offset + "-");
                dispatch.listener().connectStart(task, 0, connection.getRequestProperties());
                DownloadConnection.Connected connected = connection.execute();
                final int code = connected.getResponseCode();
                dispatch.listener().connectEnd(task, 0, code,
                        connected.getResponseHeaderFields() == null ? Collections.<String, List<String>>emptyMap()
                                : connected.getResponseHeaderFields());
                // DownloadStrategy rejects any code other than 200 or 206, and also a 200
                // answering a ranged request. A 200 after Range means the server sent the whole
                // file, so the download restarts from 0 instead of failing; every other rejected
                // code throws ServerCanceledException.
                if (OkDownload.with().downloadStrategy().isServerCanceled(code, offset > 0)) {
                    if (code == 200 && offset > 0) {
                        offset = 0;
                    } else {
                        throw new ServerCanceledException(code, offset);
                    }
                }
                // The name comes from Content-Disposition or the url when none was set or the task
                // asks for the response's name, and it is copied into the record.
                if (task.getFilename() == null || task.isFilenameFromResponse()) {
                    task.setFilename(OkDownload.with().downloadStrategy().determineFilename(
                            connected.getResponseHeaderField("Content-Disposition"), task.getUrl()));
                    info.setFilename(task.getFilename());
                }
                // -1 stands for an absent or unparseable Content-Length.
                long length = -1;
                String contentLength = connected.getResponseHeaderField("Content-Length");
                if (contentLength != null) {
                    try {
                        length = Long.parseLong(contentLength.trim());
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Content-Length counts only the bytes sent, so the full size adds the offset:
                // resuming at 1000 with a Content-Length of 9000 gives 10000. Without a length,
                // the task's stated file size is used.
                final long total = length >= 0 ? offset + length : task.getFileSize();
                // The record is reset to one block starting at 0 that covers total (a negative
                // total clamps to 0) with the current offset, and it is saved before any byte is
                // written.
                info.resetBlockInfos();
                info.addBlock(new BlockInfo(0, Math.max(total, 0), offset));
                if (total > 0) info.setFileSize(total);
                info.setEtag(connected.getResponseHeaderField("ETag"));
                store().update(info);
                if (offset > 0) dispatch.listener().downloadFromBreakpoint(task, info);
                else dispatch.listener().downloadFromBeginning(task, info);

                DownloadOutputStream out = OkDownload.with().outputStreamFactory()
                        .create(OkDownload.with().context(), new File(task.getParentFile(), task.getFilename()),
                                task.getFlushBufferSize());
                InputStream in = connected.getInputStream();
                try {
                    // A fresh start truncates the file, so bytes from an older, longer copy cannot
                    // remain past the new end.
                    if (offset == 0) out.setLength(0);
                    out.seek(offset);
                    // The read buffer is never smaller than 1024 bytes.
                    byte[] buffer = new byte[Math.max(task.getReadBufferSize(), 1024)];
                    long unsynced = 0;
                    long pendingCallback = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Checked after each read: the chunk just read is neither written nor
                        // counted, so the block offset matches the bytes written.
                        if (canceled) return EndCause.CANCELED;
                        out.write(buffer, 0, read);
                        info.getBlock(0).increaseCurrentOffset(read);
                        unsynced += read;
                        pendingCallback += read;
                        // Every getSyncBufferSize bytes the file is flushed and synced before the
                        // store is told about those bytes, so the store hears only of bytes
                        // already synced.
                        if (unsynced >= task.getSyncBufferSize()) {
                            out.flushAndSync();
                            store().onSyncToFilesystemSuccess(info, 0, unsynced);
                            unsynced = 0;
                        }
                        // Progress is throttled: bytes add up in pendingCallback until the
                        // callback dispatcher allows a report, and the sum is then sent as one
                        // increment.
                        if (OkDownload.with().callbackDispatcher().isFetchProcessMoment(task)) {
                            dispatch.listener().fetchProgress(task, 0, pendingCallback);
                            pendingCallback = 0;
                        }
                    }
                    // Syncs and reports whatever remains below the sync size, then sends any
                    // unreported progress.
                    out.flushAndSync();
                    store().onSyncToFilesystemSuccess(info, 0, unsynced);
                    if (pendingCallback > 0) dispatch.listener().fetchProgress(task, 0, pendingCallback);
                } finally {
                    out.close();
                    in.close();
                }
                dispatch.listener().fetchEnd(task, 0, info.getTotalLength());
                // A known length that was not fully received fails the task as ERROR, e.g. a total
                // of 10000 with the stream ending at 9500. With no Content-Length, the end of the
                // stream counts as completion.
                if (length >= 0 && info.getTotalOffset() < total) {
                    throw new IOException("The response ended at " + info.getTotalOffset() + " of " + total);
                }
                return EndCause.COMPLETED;
            } finally {
                connection.release();
            }
        }
    }

    /**
     * Looks the listener up on every call, so events always go to the callback dispatcher
     * currently held by OkDownload.
     */
    static class DownloadListenerDispatch {
        com.lorvito.updownload.DownloadListener listener() {
            return OkDownload.with().callbackDispatcher().dispatch();
        }
    }
}
