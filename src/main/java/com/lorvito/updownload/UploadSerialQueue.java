package com.lorvito.updownload;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.listener.UploadListener2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;

/**
 * A backup queue (album or WeChat) whose upload tasks run one after another on one thread. It
 * creates the queue's remote folder(s) first, keeps the queue record's remain count, end cause and
 * count of backed-up files up to date and reports each task end and the queue end to
 * UpDownloadManager's queue listener.
 * Pausing stops the running task and keeps the rest; shutting down ends the queue for good.
 */
public class UploadSerialQueue extends UploadListener2 implements Runnable, Parcelable {
    public static final String TAG = "UploadSerialQueue";
    static final int ID_INVALID = 0;

    private static final java.util.concurrent.Executor SERIAL_EXECUTOR = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE, 30, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
            Util.threadFactory("OkUpload UploadSerialQueue", false));

    public volatile boolean shutedDown;
    public volatile boolean looping;
    public volatile boolean paused;
    public volatile boolean hasError;
    public volatile UploadTask runningTask;
    public final ArrayList<UploadTask> taskList = new ArrayList<>();
    public UploadQueueInfo uploadQueueInfo;
    public UploadQueueListener queueListener;
    public UploadListener listener;

    public UploadSerialQueue(UploadQueueInfo uploadQueueInfo, List<UploadTask> tasks) {
        this.uploadQueueInfo = uploadQueueInfo;
        if (tasks != null) taskList.addAll(tasks);
        Collections.sort(taskList);
        this.queueListener = UpDownloadManager.getInstance().uploadQueueListener;
        this.listener = UpDownloadManager.getInstance().uploadListener4WithSpeed;
    }

    public UploadQueueInfo getUploadQueueInfo() {
        return uploadQueueInfo;
    }

    public void setListener(@Nullable UploadListener listener) {
        this.listener = listener;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public boolean isHasError() {
        return hasError;
    }

    public synchronized void appendTask(UploadTask task) {
        if (!shutedDown && !taskList.contains(task)) taskList.add(task);
        Collections.sort(taskList);
    }

    /**
     * Appends a stored breakpoint record (set back to WAITING by the caller) as a task and starts
     * the loop if it is idle.
     */
    public synchronized void appendTask(UploadBreakpointInfo info) {
        boolean isDownloadInMobile = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        enqueue(OkUpload.with().uploadDispatcher().toQueueTask(info, isDownloadInMobile));
    }

    /**
     * Pauses one task: it leaves the queue (a running one is canceled) and is stored as paused
     * (CANCELED).
     */
    public void pauseOneTask(int taskId) {
        removeTasks(Collections.singletonList(taskId));
        OkUpload.with().breakpointStore().updateStatus(taskId, EndCause.CANCELED.getIntValue());
    }

    /**
     * Puts one paused task back: stored as WAITING and appended to the queue again.
     */
    public void resumeOneTask(int taskId) {
        UploadBreakpointInfo info = OkUpload.with().breakpointStore().get(taskId);
        if (info == null) return;
        info.setEndCause(EndCause.WAITING.getIntValue());
        OkUpload.with().breakpointStore().updateStatus(taskId, info.getEndCause());
        appendTask(info);
    }

    public synchronized void appendTasks(List<UploadTask> tasks) {
        for (UploadTask task : tasks) {
            if (!taskList.contains(task)) taskList.add(task);
        }
        Collections.sort(taskList);
    }

    /**
     * Drops the tasks with these ids from the queue; a running one is canceled.
     */
    public synchronized void removeTasks(List<Integer> ids) {
        for (Iterator<UploadTask> it = taskList.iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().getId())) it.remove();
        }
        if (runningTask != null && ids.contains(runningTask.getId())) {
            runningTask.cancel();
        }
    }

    public synchronized List<UploadTask> getTaskList() {
        List<UploadTask> tasks = new ArrayList<>(taskList);
        if (runningTask != null && !tasks.contains(runningTask)) tasks.add(0, runningTask);
        return tasks;
    }

    /**
     * Starts the loop when tasks wait and it is not running, paused or shut down.
     */
    public synchronized void enqueue() {
        if (shutedDown) return;
        if (!looping && !paused && !taskList.isEmpty()) {
            looping = true;
            updateQueueRecord(EndCause.LOADING, taskList.size());
            SERIAL_EXECUTOR.execute(this);
        }
    }

    public synchronized void enqueue(UploadTask task) {
        appendTask(task);
        enqueue();
    }

    public synchronized void pause() {
        if (paused) return;
        paused = true;
        if (runningTask != null) {
            runningTask.cancel();
            taskList.add(0, runningTask);
            runningTask = null;
        }
        updateQueueRecord(EndCause.CANCELED, taskList.size());
    }

    public synchronized void resume() {
        if (!paused) return;
        paused = false;
        enqueue();
    }

    /**
     * Marks every waiting or running task of the queue record as paused (CANCELED) in the store.
     */
    public void pauseAllTasks() {
        setAllTasksStatus(true);
    }

    /**
     * Takes the queue record's tasks that are stored as not ended (paused, or failed and set back to
     * WAITING by a retry) into the queue again, puts every task of the queue that is not backed up
     * back to WAITING in the store and starts the loop when it is idle and not paused.
     */
    public void resumeAllTasks() {
        List<UploadTask> queued = getTaskList();
        for (UploadTask task : OkUpload.with().uploadDispatcher().getRunnintQueueTasks(uploadQueueInfo.getQueueId())) {
            if (!queued.contains(task)) appendTask(task);
        }
        setAllTasksStatus(false);
        enqueue();
    }

    private void setAllTasksStatus(boolean pause) {
        for (UploadTask task : getTaskList()) {
            int status = task.getEndCause();
            if (pause ? EndCause.isBackuping(status) : !EndCause.isBackupCompleted(status)) {
                int newStatus = pause ? EndCause.CANCELED.getIntValue() : EndCause.WAITING.getIntValue();
                task.setEndCause(newStatus);
                UploadBreakpointInfo info = task.getInfo();
                if (info != null) info.setEndCause(newStatus);
                OkUpload.with().breakpointStore().updateStatus(task.getId(), newStatus);
            }
        }
    }

    /**
     * Ends the queue: the running task is canceled, the waiting ones are returned and the queue
     * accepts no more work.
     */
    public synchronized UploadTask[] shutdown() {
        shutedDown = true;
        if (runningTask != null) runningTask.cancel();
        UploadTask[] tasks = new UploadTask[taskList.size()];
        taskList.toArray(tasks);
        taskList.clear();
        return tasks;
    }

    public int getWaitingTaskCount() {
        return taskList.size();
    }

    @Override
    public void run() {
        if (!createQueueDirs()) {
            synchronized (this) {
                looping = false;
                hasError = true;
            }
            if (queueListener != null) callbackQueueEnd();
            return;
        }
        while (!shutedDown) {
            final UploadTask nextTask;
            synchronized (this) {
                if (taskList.isEmpty() || paused) {
                    runningTask = null;
                    looping = false;
                    break;
                }
                nextTask = taskList.remove(0);
                runningTask = nextTask;
            }
            Thread.interrupted(); // a canceled task's interrupt must not carry into the next task
            nextTask.execute(this);
        }
        if (taskList.isEmpty() && !paused && !shutedDown && queueListener != null) {
            callbackQueueEnd();
        }
    }

    /**
     * Reports the queue's end on the main thread, behind the task ends the callback dispatcher has
     * posted there, so listeners see the queue record with its last task's final end.
     */
    private void callbackQueueEnd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                queueListener.queueEnd(UploadSerialQueue.this);
            }
        });
    }

    private boolean createQueueDirs() {
        if (uploadQueueInfo == null) return true;
        List<String> dirs = new ArrayList<>();
        if (uploadQueueInfo.getMultipleDirs() != null && !uploadQueueInfo.getMultipleDirs().isEmpty()) {
            dirs.addAll(uploadQueueInfo.getMultipleDirs());
        } else if (uploadQueueInfo.getDirs() != null) {
            dirs.add(uploadQueueInfo.getDirs());
        }
        try {
            for (String dir : dirs) {
                UploadConnection connection = OkUpload.with().connectionFactory().create(dir);
                int code;
                try {
                    UploadConnection.Connected connected = uploadQueueInfo.isNeedDeepCreateDir()
                            ? connection.createDirs(dir) : connection.createDir(dir);
                    code = connected.getResponseCode();
                } finally {
                    connection.release();
                }
                // 201 created, 405 the folder is there already
                if (code != HttpURLConnection.HTTP_CREATED && code != HttpURLConnection.HTTP_BAD_METHOD
                        && code / 100 != 2) {
                    return false;
                }
            }
        } catch (IOException e) {
            Util.w(TAG, "create queue dirs failed " + e);
            return false;
        }
        return true;
    }

    @Override
    public void taskStart(@NonNull UploadTask task) {
        if (listener != null) listener.taskStart(task);
    }

    @Override
    public void fetchProgress(@NonNull UploadTask task, int blockIndex, long increaseBytes) {
        if (listener != null) listener.fetchProgress(task, blockIndex, increaseBytes);
    }

    @Override
    public void fetchStart(@NonNull UploadTask task, int blockIndex, long contentLength) {
        if (listener != null) listener.fetchStart(task, blockIndex, contentLength);
    }

    @Override
    public void fetchEnd(@NonNull UploadTask task, int blockIndex, long contentLength) {
        if (listener != null) listener.fetchEnd(task, blockIndex, contentLength);
    }

    @Override
    public void uploadFromBeginning(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                                    @NonNull com.lorvito.updownload.core.cause.ResumeFailedCause cause) {
        if (listener != null) listener.uploadFromBeginning(task, info, cause);
    }

    @Override
    public void uploadFromBreakpoint(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info) {
        if (listener != null) listener.uploadFromBreakpoint(task, info);
    }

    @Override
    public synchronized void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        if (cause != EndCause.CANCELED && task == runningTask) runningTask = null;
        // MERGING is a merge under way, not an error: COMPLETED or MERGE_FAILED follows it.
        if (cause != EndCause.COMPLETED && cause != EndCause.WAIT_PENDING && cause != EndCause.CANCELED
                && cause != EndCause.MERGING) {
            hasError = true;
        }
        if (listener != null) listener.taskEnd(task, cause, realCause);
        // the tasks yet to end: the waiting ones and one the loop may have started since
        final int remain = taskList.size() + (runningTask == null || runningTask == task ? 0 : 1);
        if (uploadQueueInfo != null && cause != EndCause.CANCELED) {
            if (cause == EndCause.COMPLETED || cause == EndCause.WAIT_PENDING) {
                uploadQueueInfo.setCurrentLength(uploadQueueInfo.getCurrentLength() + task.getFileSize());
                uploadQueueInfo.setCount(uploadQueueInfo.getCount() + 1);
            }
            updateQueueRecord(cause, remain);
        }
        if (queueListener != null) queueListener.taskEnd(this, task, cause, realCause, remain);
    }

    /**
     * Stores the queue record's remain count and end cause: a failure stands until a retry clears
     * hasError; a backed-up task leaves the queue LOADING (CANCELED while paused) while tasks are
     * left and COMPLETED once none is.
     */
    private void updateQueueRecord(EndCause cause, int remain) {
        if (uploadQueueInfo == null) return;
        uploadQueueInfo.setRemain(remain);
        if (!hasError || !EndCause.isBackupFailed(uploadQueueInfo.getEndCause())) {
            uploadQueueInfo.setEndCause(!EndCause.isBackupCompleted(cause.getIntValue()) ? cause.getIntValue()
                    : remain > 0 ? (paused ? EndCause.CANCELED : EndCause.LOADING).getIntValue() : EndCause.COMPLETED.getIntValue());
        }
        if (remain == 0) uploadQueueInfo.setEndTime(System.currentTimeMillis());
        try {
            OkUpload.with().breakpointStore().update(uploadQueueInfo);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connectStart(@NonNull UploadTask task, int blockIndex, @NonNull java.util.Map<String, List<String>> requestHeaderFields) {
        if (listener != null) listener.connectStart(task, blockIndex, requestHeaderFields);
    }

    @Override
    public void connectEnd(@NonNull UploadTask task, int blockIndex, int responseCode, @NonNull java.util.Map<String, List<String>> responseHeaderFields) {
        if (listener != null) listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uploadQueueInfo, flags);
        dest.writeTypedList(taskList);
    }

    protected UploadSerialQueue(Parcel in) {
        this(in.<UploadQueueInfo>readParcelable(UploadQueueInfo.class.getClassLoader()),
                in.createTypedArrayList(UploadTask.CREATOR));
    }

    public static final Creator<UploadSerialQueue> CREATOR = new Creator<UploadSerialQueue>() {
        @Override
        public UploadSerialQueue createFromParcel(Parcel source) {
            return new UploadSerialQueue(source);
        }

        @Override
        public UploadSerialQueue[] newArray(int size) {
            return new UploadSerialQueue[size];
        }
    };
}
