/*
 * Groups UploadTask objects into one upload queue, records the queue in the breakpoint store, and
 * runs the tasks either one after another on a shared executor or all at once through
 * UploadTask.enqueue. start joins the caller's listener and a QueueAttachListener into one
 * UploadListenerBunch. On each task end, the QueueAttachListener decrements a shared remaining
 * count, adds the task's file size to the queue info and saves it, and reports queueEnd when the
 * count reaches zero. stop clears the started flag, which the serial loop checks before each task.
 * QueueSet holds shared task defaults, and Builder applies them while binding tasks before build
 * creates the context.
 */
package com.lorvito.updownload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.listener.UploadListener2;
import com.lorvito.updownload.core.listener.UploadListenerBunch;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.CacheManager;



/**
 * The parent upload queue set of one or more upload tasks
 */
public class UploadContext {
    /**
     * Log tag passed to Util.d by start and by QueueAttachListener.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String TAG = "UploadContext";


    /**
     * Return immediately as the transferring execution
     */
    public static final Executor SERIAL_EXECUTOR = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            30L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), Util.threadFactory("OkUpload Serial", false));

    /**
     * Shared task defaults this context was built with; toBuilder hands the same instance to the
     * new Builder.
     */
    @SuppressWarnings("WeakerAccess")
    @NonNull public final QueueSet set;
    /**
     * Live array that replaceTask writes into in place; start sizes the remaining count from its
     * length.
     */
    @NonNull public final UploadTask[] tasks;

    /**
     * May be null; start fills it from UpDownloadManager when unset, and both callback helpers
     * return early while it is null.
     */
    @Nullable public UploadContextListener contextListener;

    /**
     * Volatile because stop() may clear it from another thread while the serial loop reads it
     * before each task.
     */
    public volatile boolean started = false;
    /**
     * Optional; the callback helpers create one on the main looper the first time they need to
     * post.
     */
    public Handler uiHandler;

    //List of created schedule task
    public final List<UploadTask> scheduleTaskList = new ArrayList<>();


    /**
     * Persisted queue record: start sets its start time, and QueueAttachListener updates current
     * length, remain count, end cause and end time.
     */
    public UploadQueueInfo uploadQueueInfo;

    /**
     * Leaves uiHandler null; it is created on the main looper on the first UI callback.
     */
    @SuppressWarnings("WeakerAccess")
    public UploadContext(@NonNull UploadQueueInfo mUploadQueueInfo, @NonNull UploadTask[] tasks, @NonNull QueueSet set) {
        this.uploadQueueInfo = mUploadQueueInfo;
        this.tasks = tasks;
        this.set = set;
    }

    /**
     * Same as the three-argument form but posts UI callbacks through the given handler instead of
     * a lazily created main-looper one.
     */
    @SuppressWarnings("WeakerAccess")
    public UploadContext(@NonNull UploadQueueInfo mUploadQueueInfo, @NonNull UploadTask[] tasks, @NonNull QueueSet set, @NonNull Handler uiHandler) {
       this(mUploadQueueInfo,tasks,set);
       this.uiHandler = uiHandler;
    }

    /**
     * Called by the serial loop when it finds the context stopped; reports only queueEnd, posted
     * to the main thread when the task asks for UI callbacks, otherwise called directly on the
     * executor thread.
     */
    private void callbackQueueEndOnSerialLoop(final boolean isAutoCallbackToUIThread) {
        if (contextListener == null) return;

        if (isAutoCallbackToUIThread) {
            if (uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    contextListener.queueEnd(UploadContext.this);
                }
            });
        } else {
            contextListener.queueEnd(UploadContext.this);
        }
    }

    /**
     * Used when queue directory creation fails; on the posted path it reports taskEnd with no
     * task, the given cause, exception and remaining count, then queueEnd, while the direct path
     * reports only queueEnd; its one caller passes true.
     */
    private void callbackQueueEnd(boolean isAutoCallbackToUIThread, final EndCause cause, final Exception readCase, final int remainCount) {
        if (contextListener == null) return;

        if (isAutoCallbackToUIThread) {
            if (uiHandler == null) uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    contextListener.taskEnd(UploadContext.this,null,cause,readCase,remainCount);
                    contextListener.queueEnd(UploadContext.this);
                }
            });
        } else {
            contextListener.queueEnd(UploadContext.this);
        }
    }

    /**
     * Returns a helper that edits this context's tasks array directly.
     */
    @SuppressWarnings("WeakerAccess")
    public AlterContext alter() {
        return new AlterContext(UploadContext.this);
    }

    /**
     * 可以修改对应的task table。
     */
    public static class AlterContext {
        /**
         * The context whose tasks array replaceTask changes.
         */
        @NonNull public final UploadContext context;
        public AlterContext(@NonNull UploadContext context) {
            this.context = context;
        }

        /**
         * Matches by identity (==), not equals, and replaces every slot holding oldTask; no match
         * leaves the array unchanged. A serial run copies the array into scheduleTaskList at
         * start, so replacing afterwards does not change that run's schedule.
         */
        @SuppressWarnings("WeakerAccess")
        public AlterContext replaceTask(@NonNull UploadTask oldTask, @NonNull UploadTask replaceTask) {
            UploadTask[] oldTasks = context.tasks;
            for (int i = 0; i < oldTasks.length; i++) {
                if (oldTasks[i] == oldTask) {
                    oldTasks[i] = replaceTask;
                }
            }
            return this;
        }
    }


    /**
     * The shared executor has zero core threads, no thread limit and a SynchronousQueue, so each
     * runnable gets a thread at once and idle threads are kept 30 seconds; serial order comes from
     * the runnable looping over tasks itself, not from the executor.
     */
    @SuppressWarnings("WeakerAccess")
    public void executeOnSerialExecutor(@NonNull Runnable r) {
        UploadContext.SERIAL_EXECUTOR.execute(r);
    }

    /**
     * Returns the live array, so changes to its slots affect this context.
     */
    @NonNull
    public UploadTask[] getTasks() {
        return tasks;
    }

    public UploadQueueInfo getUploadQueueInfo() {
        return uploadQueueInfo;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Marks the context started, persists the queue start time, builds the combined listener, then
     * either schedules a serial run or enqueues every task in parallel; the elapsed time is logged
     * at the end.
     */
    public void start(@Nullable UploadListener listener, final boolean isSerial) {
        // Monotonic clock used only for the elapsed-time log at the end.
        final long startTimestamp = SystemClock.uptimeMillis();
        Util.d(TAG, "start " + isSerial);
        // Set before scheduling so the serial loop's isStarted check passes until stop() clears
        // it.
        started = true;
        // A failure to persist the start time is only printed; the queue still starts.
        try {
            uploadQueueInfo.setStartTime(System.currentTimeMillis());
            OkUpload.with().breakpointStore().createOrUpdate(uploadQueueInfo);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Falls back to the manager's shared context listener so QueueAttachListener has one to
        // report to.
        if (this.contextListener == null) this.contextListener = UpDownloadManager.getInstance().uploadContextListener;

        // Counts down from the number of tasks; with 3 tasks, taskEnd sees remain 2, then 1, then
        // 0, and only the last reports queueEnd.
        QueueAttachListener attachListener = new QueueAttachListener(this, contextListener, tasks.length);
        // Every task gets the same combined listener, so the caller's listener and the queue
        // counter see the same events.
        final UploadListener targetListener = new UploadListenerBunch.Builder()
                .append(listener)
                .append(attachListener)
                .build();
        if (isSerial) {
            // Clearing first keeps a repeated start from scheduling each task twice; the sort uses
            // UploadTask's natural ordering.
            scheduleTaskList.clear();
            Collections.addAll(scheduleTaskList, tasks);
            Collections.sort(scheduleTaskList);

            // Runs on an executor thread: the queue directories are created first, then each
            // scheduled task is executed in order on this thread.
            executeOnSerialExecutor(new Runnable() {
                @Override
                public void run() {
                    //create uploadQueueInfo-dirs
                    UploadConnection connection = null;
                    try {
                        // The connection is built for the queue's directory path and used only for
                        // this createDirs request.
                        connection = OkUpload.with().connectionFactory().create(uploadQueueInfo.getDirs());
                        UploadConnection.Connected connected = connection.createDirs(uploadQueueInfo.getDirs());
                        // Only 201 Created or 405 Method Not Allowed lets the tasks run; any other
                        // code ends the queue with ERROR and the full task count as remaining, and
                        // no task runs.
                        if (!(connected.getResponseCode() == HttpURLConnection.HTTP_CREATED
                                || connected.getResponseCode() == HttpURLConnection.HTTP_BAD_METHOD)) {
                            callbackQueueEnd(true, EndCause.ERROR, new Exception("Create queue dirs error"), tasks.length);
                            return;
                        }
                    } catch (IOException e) {
                        // An IOException here is only printed, and the loop below still runs the
                        // tasks.
                        e.printStackTrace();
                    } finally {
                        // Runs on the early error return as well, so the connection is always
                        // released once created.
                        if (connection != null) connection.release();
                    }

                    // Before each task the started flag is checked; after stop() the queue end is
                    // reported once, using that task's UI-callback setting, and no later task
                    // runs.
                    for (UploadTask task : scheduleTaskList) {
                        if (!isStarted()) {
                            callbackQueueEndOnSerialLoop(task.isAutoCallbackToUIThread());
                            break;
                        }

                        task.execute(targetListener);
                    }
                }
            });
        } else {
            // Parallel mode hands all tasks with the shared listener to UploadTask.enqueue; start
            // returns without waiting.
            UploadTask.enqueue(tasks, targetListener);
        }

        Util.d(TAG, "start finish " + isSerial + " " + (SystemClock.uptimeMillis() - startTimestamp) + "ms");
    }

    /**
     * Parallel start with the manager's speed-reporting listener as the caller listener.
     */
    public void startOnParallel() {
        start(UpDownloadManager.getInstance().uploadListener4WithSpeed, false);
    }

    /**
     * Parallel start with a caller-supplied listener.
     */
    public void startOnParallel(UploadListener innerListener) {
        start(innerListener, false);
    }

    /**
     * Serial start with the manager's speed-reporting listener.
     */
    public void startOnSerial() {
        start(UpDownloadManager.getInstance().uploadListener4WithSpeed, true);
    }

    /**
     * Serial start with a caller-supplied listener.
     */
    public void startOnSerial(UploadListener innerListener) {
        start(innerListener, true);
    }

    /**
     * stop context
     */
    public void stop() {
        // 确保不会继续下一个任务的执行 so stop the task execution 之前执行的话 就先先把当前task暂停
        if (started) OkUpload.with().uploadDispatcher().cancel(tasks);
        // Clearing the flag makes the serial loop stop before its next task; the dispatcher cancel
        // above is sent only if the context had been started.
        started = false;
    }

    /**
     * The new Builder shares this QueueSet but copies the tasks into a fresh list, so binding or
     * unbinding on it leaves this array unchanged; the queue info is not carried over.
     */
    public Builder toBuilder() {
        return new Builder(set, new ArrayList<>(Arrays.asList(tasks)))
                .setListener(contextListener);
    }

    /**
     * Queue bookkeeping listener added by start: it counts task ends, updates and saves the queue
     * info, and reports to the context listener.
     */
    public static class QueueAttachListener extends UploadListener2 {
        @SuppressWarnings("NullableProblems")
        @NonNull public final UploadContextListener contextListener;
        @NonNull public final UploadContext hostContext;

        /**
         * decrementAndGet gives each taskEnd its own remaining value, even when tasks end on
         * different threads.
         */
        public final AtomicInteger remainCount;

        public QueueAttachListener(@NonNull final UploadContext hostContext,
                                   @NonNull final UploadContextListener contextListener,
                                   int count) {
            this.remainCount = new AtomicInteger(count);
            this.contextListener = contextListener;
            this.hostContext = hostContext;

        }

        /**
         * Task start needs no queue bookkeeping.
         */
        @Override
        public void taskStart(@NonNull final UploadTask task) {

        }

        @Override
        public void taskEnd(@NonNull final UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            // Decremented first so the value passed on and stored below already excludes this
            // task.
            final int remain = remainCount.decrementAndGet();
            //更新上传的进度
            UploadQueueInfo info = hostContext.getUploadQueueInfo();
            long currentLength = hostContext.getUploadQueueInfo().getCurrentLength();
            // Adds the whole file size whatever the end cause; for example, current length 1000
            // and a 500-byte task become 1500.
            info.setCurrentLength(currentLength + task.getFileSize());
            // Forwards the event with the remaining count, on the thread that delivered taskEnd.
            contextListener.taskEnd(hostContext,task, cause, realCause, remain);
            //更新已经备份的图片数量
            if (cause == EndCause.COMPLETED || cause == EndCause.WAIT_PENDING) {
                // The shared-preferences counter is read, incremented and written back only for
                // COMPLETED or WAIT_PENDING ends.
                int backupNum = CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS, "hasBackupPhotosNum", 0);
                CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "hasBackupPhotosNum", ++backupNum);
            }
            UploadQueueInfo queueInfo = hostContext.getUploadQueueInfo();
            // Last task ended: stamp end time, set remain to 0, store this task's cause, save the
            // record and report queueEnd; with 2 tasks the first end takes the else branch with
            // remain 1.
            if(remain <= 0){
                //database update
                queueInfo.setEndTime(System.currentTimeMillis());
                hostContext.getUploadQueueInfo().setRemain(0);
                hostContext.getUploadQueueInfo().setEndCause(cause.getIntValue());
                try {
                    OkUpload.with().breakpointStore().update(hostContext.getUploadQueueInfo());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                contextListener.queueEnd(hostContext);
                Util.d(TAG, "taskEnd and remainCount " + remain);
            }else {//还有任务
                //database update
                queueInfo.setRemain(remain);
                hostContext.getUploadQueueInfo().setEndCause(cause.getIntValue());
                try {
                    OkUpload.with().breakpointStore().update(hostContext.getUploadQueueInfo());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * A part of builder for setting the properties of the {@link UploadTask}.
     */
    public static class QueueSet {
        /**
         * Parent directory; the url-only bind overloads refuse to bind while it is null.
         */
        public Uri uri;
        public Object tag;
        public Boolean wifiRequired;
        public Boolean autoCallbackToUIThread;
        public Integer minIntervalMillisCallbackProcess;
        public Boolean passIfAlreadyCompleted;

        public Integer readBufferSize;
        public Integer flushBufferSize;
        public Integer syncBufferSize;
        public Integer syncBufferIntervalMillis;
        public Map<String, List<String>> headerMapFields;

        /**
         * Boxed fields stay null until set; each getter supplies a default, and Builder.bind
         * copies only non-null fields into a task builder.
         */
        public boolean isWifiRequired() {
            return wifiRequired != null ? wifiRequired : false;
        }

        public boolean isAutoCallbackToUIThread() {
            return autoCallbackToUIThread != null ? autoCallbackToUIThread : true;
        }

        /**
         * Defaults to 3000 ms.
         */
        public int getMinIntervalMillisCallbackProcess() {
            return minIntervalMillisCallbackProcess != null ?
                    minIntervalMillisCallbackProcess : 3000;
        }

        public boolean isPassIfAlreadyCompleted() {
            return passIfAlreadyCompleted != null ? passIfAlreadyCompleted : true;
        }

        public Object getTag() {
            return tag;
        }

        /**
         * Defaults: read 4096, flush 16384, sync 65536 bytes, and a 2000 ms sync interval.
         */
        public int getReadBufferSize() {
            return readBufferSize != null ? readBufferSize
                    : 4096;
        }

        public int getFlushBufferSize() {
            return flushBufferSize != null ? flushBufferSize
                    : 16384;
        }

        public int getSyncBufferSize() {
            return syncBufferSize != null ? syncBufferSize
                    : 65536;
        }

        public int getSyncBufferIntervalMillis() {
            return syncBufferIntervalMillis != null ? syncBufferIntervalMillis : 2000;
        }

        public Map<String, List<String>> getHeaderMapFields() {
            return headerMapFields;
        }


        public Uri getDirUri() {
            return uri;
        }

        /**
         * Starts a Builder that binds tasks using this set.
         */
        public Builder commit() {
            return new Builder(this);
        }

        public QueueSet setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public QueueSet setWifiRequired(Boolean wifiRequired) {
            this.wifiRequired = wifiRequired;
            return this;
        }

        public QueueSet setAutoCallbackToUIThread(Boolean autoCallbackToUIThread) {
            this.autoCallbackToUIThread = autoCallbackToUIThread;
            return this;
        }

        public QueueSet setMinIntervalMillisCallbackProcess(Integer minIntervalMillisCallbackProcess) {
            this.minIntervalMillisCallbackProcess = minIntervalMillisCallbackProcess;
            return this;
        }

        public QueueSet setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        /**
         * Returns void, so unlike the other setters it cannot be chained.
         */
        public void setHeaderMapFields(Map<String, List<String>> headerMapFields) {
            this.headerMapFields = headerMapFields;
        }

        public QueueSet setReadBufferSize(int readBufferSize) {
            this.readBufferSize = readBufferSize;
            return this;
        }

        public QueueSet setFlushBufferSize(int flushBufferSize) {
            this.flushBufferSize = flushBufferSize;
            return this;
        }

        public QueueSet setSyncBufferSize(int syncBufferSize) {
            this.syncBufferSize = syncBufferSize;
            return this;
        }

        public QueueSet setSyncBufferIntervalMillis(int syncBufferIntervalMillis) {
            this.syncBufferIntervalMillis = syncBufferIntervalMillis;
            return this;
        }

        /**
         * Converts the string to a File and applies the same directory check.
         */
        public QueueSet setParentPath(@NonNull String parentPath) {
            return setParentPathFile(new File(parentPath));
        }

        /**
         * File.isFile is false for a path that does not exist, so only an existing regular file is
         * rejected; a missing path or a directory is accepted.
         */
        public QueueSet setParentPathFile(@NonNull File parentPathFile) {
            if (parentPathFile.isFile()) {
                throw new IllegalArgumentException("parent path only accept directory path");
            }

            this.uri = Uri.fromFile(parentPathFile);

            return this;
        }

        /**
         * The uri is stored as given, without the directory check.
         */
        public QueueSet setParentPathUri(@NonNull Uri parentPathUri) {
            this.uri = parentPathUri;
            return this;
        }
    }

    /**
     * The builder for add release UploadTask in this context.
     */
    public static class Builder {

        /**
         * Defaults applied to every task bound through this builder.
         */
        public final QueueSet set;
        /**
         * Tasks in bind order; build turns this list into the context's array.
         */
        public final ArrayList<UploadTask> boundTaskList;

        public UploadContextListener listener;

        /**
         * Must be set before build for start to record queue times, since build passes it straight
         * to the context.
         */
        public Builder setUploadQueueInfo(UploadQueueInfo uploadQueueInfo) {
            this.uploadQueueInfo = uploadQueueInfo;
            return this;
        }

        public UploadQueueInfo uploadQueueInfo;


        /**
         * Starts with an empty QueueSet, so every default comes from the getters.
         */
        public Builder() {
            this(new QueueSet());
        }

        public Builder(QueueSet set) {
            this(set, new ArrayList<UploadTask>());
        }

        public Builder(QueueSet set, ArrayList<UploadTask> boundTaskList) {
            this.set = set;
            this.boundTaskList = boundTaskList;
        }

        /**
         * Requires a parent path on the set, then builds the task through the UploadTask.Builder
         * overload.
         */
        public UploadTask bind(@NonNull String url,String uploadPath,
                               String fileName,String mimetype,String md5) {
            if (this.set.uri == null) {
                throw new IllegalArgumentException("If you want to bind only with url, you have to" +
                        " provide parentPath on QueueSet!");
            }

            return bind(new UploadTask
                    .Builder(url,uploadPath,fileName,mimetype,md5));
        }

        /**
         * As above, but also passes uploadType to the task builder.
         */
        public UploadTask bind(@NonNull String url,String uploadPath,
                               String fileName,String mimetype,String md5,int uploadType) {
            if (this.set.uri == null) {
                throw new IllegalArgumentException("If you want to bind only with url, you have to" +
                        " provide parentPath on QueueSet!");
            }

            return bind(new UploadTask
                    .Builder(url,uploadPath,fileName,mimetype,md5,uploadType));
        }

        /**
         * Copies only set fields so unset ones keep the task builder's own defaults; the tag is
         * applied after build, and the task is appended even if an equal one is already bound.
         */
        public UploadTask bind(@NonNull UploadTask.Builder builder) {

            if (set.headerMapFields != null) builder.setHeaderMapFields(set.headerMapFields);
            if (set.readBufferSize != null) builder.setReadBufferSize(set.readBufferSize);
            if (set.flushBufferSize != null) builder.setFlushBufferSize(set.flushBufferSize);
            if (set.syncBufferSize != null) builder.setSyncBufferSize(set.syncBufferSize);
            if (set.wifiRequired != null) builder.setWifiRequired(set.wifiRequired);
            if (set.syncBufferIntervalMillis != null)
                builder.setSyncBufferIntervalMillis(set.syncBufferIntervalMillis);
            if (set.autoCallbackToUIThread != null)
                builder.setAutoCallbackToUIThread(set.autoCallbackToUIThread);
            if (set.minIntervalMillisCallbackProcess != null)
                builder.setMinIntervalMillisCallbackProcess(set.minIntervalMillisCallbackProcess);
            if (set.passIfAlreadyCompleted != null)
                builder.setPassIfAlreadyCompleted(set.passIfAlreadyCompleted);

            final UploadTask uploadTask = builder.build();

            if (set.tag != null) uploadTask.setTag(set.tag);

            boundTaskList.add(uploadTask);
            return uploadTask;
        }

        /**
         * Uses equals via indexOf: replaces the first matching entry in place, otherwise appends.
         */
        public Builder bindSetTask(@NonNull UploadTask task) {
            int index = boundTaskList.indexOf(task);
            if (index >= 0) boundTaskList.set(index, task);
            else boundTaskList.add(task);
            return this;
        }

        /**
         * Removes only the first entry equal to task.
         */
        public void unbind(@NonNull UploadTask task) {
            boundTaskList.remove(task);
        }

        @SuppressWarnings("unchecked")
        public void unbind(int taskId) {
            // Loops over a clone so removing from the real list does not break the iteration;
            // every task with that id is removed.
            for (UploadTask task : (List<UploadTask>) boundTaskList.clone()) {
                if (task.getId() == taskId) boundTaskList.remove(task);
            }
        }

        public UploadContext.Builder setListener(UploadContextListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Sizes the array to the list, passes the queue info and set, and copies the listener;
         * uiHandler stays unset.
         */
        public UploadContext build() {
            final UploadTask[] tasks = new UploadTask[boundTaskList.size()];
            final UploadContext context = new UploadContext(uploadQueueInfo, boundTaskList.toArray(tasks), set);
            context.contextListener = listener;
            return context;
        }

    }


}
