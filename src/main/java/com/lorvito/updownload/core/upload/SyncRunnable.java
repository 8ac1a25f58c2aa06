/*
 * Polls the server's encrypt-queue endpoint and reconciles locally completed uploads with the
 * status it returns. call opens or reuses a connection and, on HTTP 200, parses the JSON into
 * UploadStatusSync. Completed breakpoints whose etag is in the error list become PEND_FAILED with
 * server code 9998. Waiting breakpoints missing from the pending list become COMPLETED with code
 * 9997. Each change is written to the store and, when the task is found in the manager's complete
 * list, sent through the dispatcher's taskEnd. updateWaitPending also sets
 * SyncUploadTaskStatusManager's wait-pending flag, which decides whether another poll is
 * scheduled.
 */
package com.lorvito.updownload.core.upload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.net.ServerConfig;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointStore;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.exception.SyncStatusBusinessException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

import app.data.service.UserManager;

public class SyncRunnable implements Callable<Integer> {
    public static final String TAG = "SyncRunnable";

    /**
     * Result codes: FAILED when logged out or the response is not 200, SUCCESS on 200, and
     * EXCEPTION when the request throws IOException.
     */
    public static final Integer FAILED = -1;
    public static final Integer SUCCESS = 0;
    public static final Integer EXCEPTION = 1;

    /**
     * Set in call's finally block, which marks the instance as used: a later call throws and
     * cancel becomes a no-op.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);

    @NonNull public final UploadBreakpointStore store;
    public final Gson gson;

    /**
     * Created lazily by getConnectionOrCreate; currentThread is recorded by call so that cancel
     * can interrupt it.
     */
    public volatile UploadConnection connection;
    public volatile Thread currentThread;

    public SyncRunnable() {
        this.store = OkUpload.with().breakpointStore();
        this.gson = new Gson();
    }

    /**
     * Looks in the queue complete list when the breakpoint has a queue id and in the plain
     * complete list otherwise, then matches on task id. It returns null when the list is null or
     * empty, or when no task has that id.
     */
    private UploadTask findCompletedTask(UploadBreakpointInfo info) {
        List<UploadTask> completeUploadTasks;
        if (TextUtils.isEmpty(info.getQueueId())) {
            completeUploadTasks = UpDownloadManager.getInstance().getCompleteUploadTasks(UploadType.mapIntToValue(info.getUploadType()));
        } else {
            completeUploadTasks = UpDownloadManager.getInstance().getQueueCompleteUploadTasks(UploadType.mapIntToValue(info.getUploadType()));
        }
        if (completeUploadTasks != null && !completeUploadTasks.isEmpty()) {
            for (UploadTask task : completeUploadTasks) {
                if (task.getId() == info.getId()) {
                    return task;
                }
            }
        }
        return null;
    }

    private UploadTask findRunningTask(UploadBreakpointInfo info) {
        List<UploadTask> runningUploadTasks = UpDownloadManager.getInstance().getRunningUploadTasks(UploadType.mapIntToValue(info.getUploadType()));
        if (runningUploadTasks != null && !runningUploadTasks.isEmpty()) {
            for (UploadTask task : runningUploadTasks) {
                if (task.getId() == info.getId()) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Reading the body with string() consumes it. A missing body returns silently, and IO or JSON
     * errors are only printed, so call still reports SUCCESS in those cases.
     */
    private void parserResponse(UploadConnection.Connected connected) {
        final Response response = connected.getResponse();
        if (response == null || response.body() == null) {
            return;
        }

        try {
            String json = response.body().string();
            UploadStatusSync uploadStatusSync = gson.fromJson(json, UploadStatusSync.class);
            // Gson returns null for an empty body, which skips both updates. Errors are applied
            // before pending states.
            if (uploadStatusSync != null) {
                updateError(uploadStatusSync.getError());
                updateWaitPending(uploadStatusSync.getPending());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null or empty list or a logged-out user. Each completed breakpoint is
     * compared with every etag, and empty etags never match. For example, if the list is ["a"],
     * the breakpoint with etag "a" is marked PEND_FAILED with code 9998 in memory and in the
     * store.
     */
    private synchronized void updateError(List<String> errorList) {
        if (errorList == null || errorList.isEmpty()) {
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        List<UploadBreakpointInfo> completeTasks = store.getCompleteTasks();
        for (UploadBreakpointInfo info : completeTasks) {
            boolean find = false;
            for (String etag : errorList) {
                if (!TextUtils.isEmpty(etag) && etag.equals(info.getEtag())) {
                    find = true;
                    break;
                }
            }

            if (find) {
                UploadTask task = findCompletedTask(info);
                info.setEndCause(EndCause.PEND_FAILED.getIntValue());
                info.setServerCode(9998);
                // The store is updated even when no in-memory task matches, so the status persists
                // for tasks that are not loaded.
                store.updateStatusAndServerCode(info.getId(), EndCause.PEND_FAILED.getIntValue(), 9998);
                if (task != null) {
                    // A missing listener is replaced with the manager's speed listener so that the
                    // taskEnd below has a receiver.
                    if (task.getListener() == null) {
                        task.setListener(UpDownloadManager.getInstance().uploadListener4WithSpeed);
                    }
                    task.setEndCause(EndCause.PEND_FAILED.getIntValue());
                    if (task.getInfo() != null) {
                        task.getInfo().setEndCause(EndCause.PEND_FAILED.getIntValue());
                    }
                    OkUpload.with().callbackDispatcher().dispatch().taskEnd(task,
                            EndCause.PEND_FAILED, SyncStatusBusinessException.SIGNAL);
                }
            }
        }

    }

    /**
     * A logged-out user returns before the wait-pending flag is touched, so the flag keeps its
     * last value. With no waiting breakpoints the flag is cleared, which stops further polling.
     */
    private synchronized void updateWaitPending(List<String> waitPendingList) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        List<UploadBreakpointInfo> completeTasks = store.findWaitPendingTasks();
        if (completeTasks == null || completeTasks.isEmpty()) {
            SyncUploadTaskStatusManager.getInstance().setHasWaitPending(false);
            return;
        }

        // An empty pending list means nothing is still waiting: every waiting breakpoint is marked
        // COMPLETED with code 9997 and the flag is cleared.
        if (waitPendingList == null || waitPendingList.isEmpty()) {
            SyncUploadTaskStatusManager.getInstance().setHasWaitPending(false);
            for (UploadBreakpointInfo info : completeTasks) {
                UploadTask task = findCompletedTask(info);
                store.updateStatusAndServerCode(info.getId(), EndCause.COMPLETED.getIntValue(), 9997);
                if (task != null) {
                    if (task.getListener() == null) {
                        task.setListener(UpDownloadManager.getInstance().uploadListener4WithSpeed);
                    }
                    task.setEndCause(EndCause.COMPLETED.getIntValue());
                    task.setServerCode(9997);
                    if (task.getInfo() != null) {
                        task.getInfo().setEndCause(EndCause.COMPLETED.getIntValue());
                    }
                    OkUpload.with().callbackDispatcher().dispatch().taskEnd(task,
                            EndCause.COMPLETED, SyncStatusBusinessException.SIGNAL);
                }
            }
        } else {
            // The flag is set as soon as the list is non-empty. For example, with waiting etags a
            // and b and a pending list of ["a"], only b is completed and a stays waiting for the
            // next poll.
            SyncUploadTaskStatusManager.getInstance().setHasWaitPending(true);
            for (UploadBreakpointInfo info : completeTasks) {
                boolean find = false;
                for (String etag : waitPendingList) {
                    if (!TextUtils.isEmpty(etag) && etag.equals(info.getEtag())) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    UploadTask task = findCompletedTask(info);
                    store.updateStatusAndServerCode(info.getId(), EndCause.COMPLETED.getIntValue(), 9997);
                    if (task != null) {
                        if (task.getListener() == null) {
                            task.setListener(UpDownloadManager.getInstance().uploadListener4WithSpeed);
                        }
                        task.setEndCause(EndCause.COMPLETED.getIntValue());
                        task.setServerCode(9997);
                        if (task.getInfo() != null) {
                            task.getInfo().setEndCause(EndCause.COMPLETED.getIntValue());
                        }
                        OkUpload.with().callbackDispatcher().dispatch().taskEnd(task,
                                EndCause.COMPLETED, SyncStatusBusinessException.SIGNAL);
                    }
                }
            }
        }
    }

    /**
     * Runs once per instance. The login check happens before the try, so a logged-out run returns
     * FAILED without setting finished.
     */
    @Override
    public Integer call() throws Exception {
        if (isFinished()) {
            throw new IllegalAccessError("The SyncRunnable has been finished!");
        }

        currentThread = Thread.currentThread();

        Integer result = FAILED;
        if (!UserManager.getInstance().isLoggedIn()) {
            return result;
        }

        try {
            final UploadConnection.Connected connected = getConnectionOrCreate().getEncryptFile();
            int responseCode = connected.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                result = SUCCESS;
                parserResponse(connected);
            } else {
                final Response response = connected.getResponse();
                if (response != null && response.body() != null) {
                    response.body().close();
                }
            }
        } catch (IOException e) {
            result = EXCEPTION;
        } finally {
            // The lock matches cancel, so cancel either sees finished or interrupts a thread that
            // is still inside call.
            synchronized (this) {
                finished.set(true);
            }
            String msg = "SyncRunnable call :" + result;
        }
        return result;
    }

    /**
     * Interrupts the thread that call recorded. Before call starts, no thread is recorded and
     * nothing happens.
     */
    public synchronized void cancel() {
        if (finished.get()) {
            return;
        }

        if (currentThread != null) {
            currentThread.interrupt();
        }
    }

    @Nullable
    public synchronized UploadConnection getConnection() {
        return connection;
    }

    /**
     * Synchronized creation gives each instance a single connection, built by the configured
     * factory for the encrypt-queue path under ServerConfig.DEFAULT_URL.
     */
    @NonNull
    public synchronized UploadConnection getConnectionOrCreate() throws IOException {
        if (connection == null) {
            String url = ServerConfig.DEFAULT_URL + "/~/upload/encrypt-queue";
            connection = OkUpload.with().connectionFactory().create(url);
        }
        return connection;
    }

    public boolean isFinished() {
        return finished.get();
    }
}
