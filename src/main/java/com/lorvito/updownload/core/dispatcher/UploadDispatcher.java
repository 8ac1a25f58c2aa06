/*
 * Schedules upload calls on three lists: waiting async calls, running async calls and running
 * synchronous calls, plus a list for calls that are finishing. The number of concurrent async
 * uploads is capped, and queued work is started as slots free up. Enqueue and execute first reject
 * tasks that are already completed or that clash with a queued or running call on the same task or
 * file. They then persist the task's status through the breakpoint store and run or queue the
 * call. Cancel methods mark matching calls, update the store, stop running calls and fire one
 * batched or single cancel callback. finish() removes a call and promotes waiting calls, unless a
 * batch operation has raised skipProceedCallCount. Query methods rebuild UploadTask objects from
 * stored records, filtered by upload type, queue id and the current user and device.
 */
package com.lorvito.updownload.core.dispatcher;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadStatusUtil;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.comparator.UploadComparator;
import com.lorvito.updownload.comparator.UploadQueueComparator;
import com.lorvito.updownload.core.IdentifiedTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.breakpoint.UploadStore;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.upload.UploadCall;
import com.lorvito.updownload.core.upload.UploadType;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.CacheManager;

import app.utils.AppUtils;

import app.data.service.UserManager;

/**
 * The call lists are plain ArrayLists, so every method that reads or changes them locks on this
 * dispatcher instance.
 */
public class UploadDispatcher {
    public static final String TAG = "UploadDispatcher";

    /**
     * Upper bound on async calls counted by runningAsyncSize(). Both enqueueIgnorePriority() and
     * processCalls() compare against it before starting a call.
     */
    public int maxParallelRunningCount = 3;

    /**
     * Created lazily by getExecutorService(). It is volatile so that a pool set through the field
     * or by the getter is seen by other threads.
     */
    @Nullable
    public volatile ExecutorService executorService;

    // 准备,普通集合
    public final List<UploadCall> readyAsyncCalls;
    // 运行中,普通集合
    public final List<UploadCall> runningAsyncCalls;
    // 运行中,同步集合
    /** Running synchronous calls. Includes canceled calls that haven't finished yet. */
    public final List<UploadCall> runningSyncCalls;
    // 结束中,普通集合
    public final List<UploadCall> finishingCalls;

    /**
     * Async calls that were canceled while running but have not yet reached finish(). They stay in
     * runningAsyncCalls until then and are subtracted from its size so they do not hold a slot.
     */
    public final AtomicInteger flyingCanceledAsyncCallCount = new AtomicInteger();
    /**
     * While greater than zero, {@link #processCalls()} does not move ready calls to running.
     */
    public final AtomicInteger skipProceedCallCount = new AtomicInteger();

    /**
     * Backs the record queries (running, completed, queue infos) and is passed to every UploadCall
     * created here. It must be set through setUploadStore() before those methods run.
     */
    public UploadStore store;

    /**
     * Applies to the dispatcher returned by OkUpload.with(). A subclass is rejected because it may
     * not use this field. Values below one are raised to one, so 0 or -5 both become 1.
     */
    public static void setMaxParallelRunningCount(int maxParallelRunningCount) {
        final UploadDispatcher uploadDispatcher = OkUpload.with().uploadDispatcher();
        if (uploadDispatcher.getClass() != UploadDispatcher.class) {
            throw new IllegalStateException(
                    "The current dispatcher is " + uploadDispatcher + " not UploadDispatcher exactly!");
        }
        uploadDispatcher.maxParallelRunningCount = Math.max(1, maxParallelRunningCount);
    }

    public void setUploadStore(@NonNull UploadStore store) {
        this.store = store;
    }

    public UploadDispatcher() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Uses the given lists as they are, without copying; the last one becomes finishingCalls. All
     * four are guarded by this object's lock.
     */
    public UploadDispatcher(List<UploadCall> readyAsyncCalls, List<UploadCall> runningAsyncCalls, List<UploadCall> runningSyncCalls, List<UploadCall> finishedCalls) {
        this.readyAsyncCalls = readyAsyncCalls;
        this.runningAsyncCalls = runningAsyncCalls;
        this.runningSyncCalls = runningSyncCalls;
        this.finishingCalls = finishedCalls;
    }

    /**
     * Looks up tasks by id in all three call lists and cancels them as one batch. Each list adds
     * at most its first match per id. Unlike the other cancel overloads, this one does not call
     * processCalls() afterwards, so waiting calls are only promoted at the next finish or cancel.
     */
    public void cancel(List<Integer> taskIdList) {
        List<UploadTask> tasks = new ArrayList<>();
        synchronized (this) {
        for (Integer id : taskIdList) {
            for (UploadCall call : readyAsyncCalls) {
                if (id == call.task.getId()) {
                    tasks.add(call.task);
                    break;
                }
            }
            for (UploadCall call : runningAsyncCalls) {
                if (id == call.task.getId()) {
                    tasks.add(call.task);
                    break;
                }
            }
            for (UploadCall call : runningSyncCalls) {
                if (id == call.task.getId()) {
                    tasks.add(call.task);
                    break;
                }
            }
        }
        }
        // The counter is raised around cancelLocked() so that any finish() fired during the cancel
        // does not promote waiting calls midway.
        if (!tasks.isEmpty()) {
            skipProceedCallCount.incrementAndGet();
            cancelLocked(tasks.toArray(new UploadTask[tasks.size()]));
            skipProceedCallCount.decrementAndGet();
        }
    }

    /**
     * Cancels a batch while promotion is paused. Once the counter drops back, processCalls() fills
     * the slots that the canceled calls freed.
     */
    public void cancel(IdentifiedTask[] tasks) {
        skipProceedCallCount.incrementAndGet();
        cancelLocked(tasks);
        skipProceedCallCount.decrementAndGet();

        processCalls();
    }

    /**
     * The counter stays raised for the whole snapshot and cancel, and processCalls() is not called
     * at the end. Nothing waiting is started, which is consistent with the ready list having just
     * been emptied.
     */
    public void cancelAll() {
        skipProceedCallCount.incrementAndGet();

        List<UploadTask> tasks = new ArrayList<>();
        synchronized (this) {
        for (UploadCall call : readyAsyncCalls) {
            tasks.add(call.task);
        }
        for (UploadCall call : runningAsyncCalls) {
            tasks.add(call.task);
        }
        for (UploadCall call : runningSyncCalls) {
            tasks.add(call.task);
        }
        }

        if (!tasks.isEmpty()) {
            cancelLocked(tasks.toArray(new UploadTask[tasks.size()]));
        }

        skipProceedCallCount.decrementAndGet();
    }

    /**
     * Collects matching calls for every task, then reports them together. The finally block
     * ensures calls already unlinked by filterCanceledCalls() still get canceled and reported even
     * if a later task throws.
     */
    private synchronized void cancelLocked(IdentifiedTask[] tasks) {
        final long startCancelTime = SystemClock.uptimeMillis();
        Util.d(TAG, "start cancel bunch task manually: " + tasks.length);

        List<UploadCall> readyCalls = new ArrayList<>();
        List<UploadCall> runningCalls = new ArrayList<>();
        try {
            for (IdentifiedTask task : tasks) {
                filterCanceledCalls(task, readyCalls, runningCalls);
            }
        } finally {
            handleCanceledCalls(readyCalls, runningCalls);
            Util.d(TAG, "finish cancel bunch task manually: "
                    + tasks.length + " consume "
                    + (SystemClock.uptimeMillis() - startCancelTime) + "ms");
        }
    }

    /**
     * Cancels by id alone. mockTaskForCompare builds a task carrying only that id, which
     * filterCanceledCalls() matches through its id comparison.
     */
    public boolean cancel(int id) {
        skipProceedCallCount.incrementAndGet();
        final boolean canceled = cancelLocked(UploadTask.mockTaskForCompare(id));
        skipProceedCallCount.decrementAndGet();

        processCalls();
        return canceled;
    }

    public boolean cancel(IdentifiedTask task) {
        skipProceedCallCount.incrementAndGet();
        final boolean canceled = cancelLocked(task);
        skipProceedCallCount.decrementAndGet();

        processCalls();
        return canceled;
    }

    /**
     * Returns true when a matching call was found. A ready call counts only if it was neither
     * canceled nor finishing, and any running match counts. A running call whose cancel() returned
     * false therefore still yields true, although it gets no callback.
     */
    public synchronized boolean cancelLocked(IdentifiedTask task) {
        Util.d(TAG, "cancel manually: " + task.getId());

        List<UploadCall> readyCalls = new ArrayList<>();
        List<UploadCall> runningCalls = new ArrayList<>();
        try {
            filterCanceledCalls(task, readyCalls, runningCalls);
        } finally {
            handleCanceledCalls(readyCalls, runningCalls);
        }

        return readyCalls.size() > 0 || runningCalls.size() > 0;
    }

    /**
     * Stops at the first call that matches by identity or id, searching ready, then running async,
     * then running sync. A ready match is removed from the ready list. Running matches stay in
     * their lists until finish() removes them. Every reported call gets the CANCELED end cause on
     * the task, its info and the store record.
     */
    private synchronized void filterCanceledCalls(@NonNull final IdentifiedTask task,
                                                  @NonNull List<UploadCall> readyCalls,
                                                  @NonNull List<UploadCall> runningCalls) {
        for (final Iterator<UploadCall> j = readyAsyncCalls.iterator(); j.hasNext(); ) {
            final UploadCall call = j.next();
            if (call.task == task || call.task.getId() == task.getId()) {
                // A ready call that is already canceled or finishing is left in place and not
                // reported, but the search still ends here.
                if (!call.isCanceled() && !call.isFinishing()) {
                    j.remove();
                    call.task.setEndCause(EndCause.CANCELED.getIntValue());
                    if (call.task.getInfo() != null) {
                        call.task.getInfo().setEndCause(EndCause.CANCELED.getIntValue());
                    }
                    OkUpload.with().breakpointStore().updateStatus(call.task.getId(), EndCause.CANCELED.getIntValue());
                    readyCalls.add(call);
                }
                return;
            }
        }

        for (final Iterator<UploadCall> k = runningAsyncCalls.iterator(); k.hasNext(); ) {
            final UploadCall call = k.next();
            if (call.task == task || call.task.getId() == task.getId()) {
                call.task.setEndCause(EndCause.CANCELED.getIntValue());
                if (call.task.getInfo() != null) {
                    call.task.getInfo().setEndCause(EndCause.CANCELED.getIntValue());
                }
                OkUpload.with().breakpointStore().updateStatus(call.task.getId(), EndCause.CANCELED.getIntValue());
                // Running calls go into both lists: readyCalls collects every call to report,
                // while runningCalls holds those that still need call.cancel().
                readyCalls.add(call);
                runningCalls.add(call);
                return;
            }
        }

        for (final Iterator<UploadCall> l = runningSyncCalls.iterator(); l.hasNext(); ) {
            final UploadCall call = l.next();
            if (call.task == task || call.task.getId() == task.getId()) {
                call.task.setEndCause(EndCause.CANCELED.getIntValue());
                if (call.task.getInfo() != null) {
                    call.task.getInfo().setEndCause(EndCause.CANCELED.getIntValue());
                }
                OkUpload.with().breakpointStore().updateStatus(call.task.getId(), EndCause.CANCELED.getIntValue());
                readyCalls.add(call);
                runningCalls.add(call);
                return;
            }
        }
    }

    /**
     * readyCalls acts as the report list here. Running calls whose cancel() fails are first
     * dropped from it. The rest are reported as one batch when there is more than one, or through
     * a single taskEnd callback otherwise.
     */
    private synchronized void handleCanceledCalls(@NonNull List<UploadCall> readyCalls,
                                                  @NonNull List<UploadCall> runningCalls) {
        Util.d(TAG, "handle cancel calls, cancel calls: " + runningCalls.size());
        if (!runningCalls.isEmpty()) {
            for (final UploadCall call : runningCalls) {
                // a call that could not be canceled gets no cancel callback
                if (!call.cancel()) {
                    readyCalls.remove(call);
                }
            }
        }

        Util.d(TAG, "handle cancel calls, callback cancel event: " + readyCalls.size());
        if (!readyCalls.isEmpty()) {
            if (readyCalls.size() > 1) {
                final List<UploadTask> tasksToCompare = new ArrayList<>();
                for (final UploadCall call : readyCalls) tasksToCompare.add(call.task);
                OkUpload.with().callbackDispatcher().endTasksWithCanceled(tasksToCompare);
            } else {
                final UploadCall call = readyCalls.get(0);
                OkUpload.with().callbackDispatcher().dispatch()
                        .taskEnd(call.task, EndCause.CANCELED, null);
            }
        }
    }

    /**
     * Runs the task on the caller's thread. The conflict checks and the registration in
     * runningSyncCalls happen under the lock. The upload itself runs after the lock is released,
     * so other dispatcher calls are not blocked while it runs.
     */
    public void execute(UploadTask task) {
        Util.d(TAG, "execute: " + task);
        UploadCall call;

        synchronized (this) {
            if (inspectCompleted(task)) return;
            if (inspectForConflict(task)) return;

            call = UploadCall.create(task, false, this.store);
            runningSyncCalls.add(call);
        }

        syncRunCall(call);
    }

    /**
     * Promotion is paused so that calls finishing while the batch is being inserted do not start
     * waiting calls in an order that ignores the batch's priorities.
     */
    public void enqueue(UploadTask[] tasks) {
        skipProceedCallCount.incrementAndGet();
        enqueueLocked(tasks);
        skipProceedCallCount.decrementAndGet();
    }

    public void enqueue(UploadTask task) {
        skipProceedCallCount.incrementAndGet();
        enqueueLocked(task);
        skipProceedCallCount.decrementAndGet();
    }

    /**
     * Single-task path with no network check. Completed or conflicting tasks are reported at once
     * through their own callbacks.
     */
    synchronized private void enqueueLocked(UploadTask task) {
        Util.d(TAG, "enqueueLocked for single task: " + task);

        if (inspectCompleted(task)) return;
        if (inspectForConflict(task)) return;

        final int originReadyCallSize = readyAsyncCalls.size();
        enqueueIgnorePriority(task);
        // If the size of the ready call didn't change it means that
        // the task has entered the running queue.
        if (originReadyCallSize != readyAsyncCalls.size()) Collections.sort(readyAsyncCalls);
    }

    /**
     * Sorts the batch by the tasks' natural order before queueing. Completed, same-task and
     * file-busy tasks are collected and reported through one endTasks call.
     */
    synchronized private void enqueueLocked(UploadTask[] tasks) {
        final long startEnqueueTime = SystemClock.uptimeMillis();
        Util.d(TAG, "start enqueueLocked for bunch task: " + tasks.length);

        final ArrayList<UploadTask> tasksList = new ArrayList<>();
        Collections.addAll(tasksList, tasks);
        if (tasksList.size() > 1) Collections.sort(tasksList);

        final int originReadyCallSize = readyAsyncCalls.size();
        try {
            // This check runs before the loop. When it throws UnknownHostException, no task of the
            // batch has been queued yet, and every task is ended with that error.
            OkUpload.with().uploadStrategy().inspectNetworkAvailable();
            final List<UploadTask> completedTaskList = new ArrayList<>();
            final List<UploadTask> sameTaskConflictList = new ArrayList<>();
            final List<UploadTask> fileBusyList = new ArrayList<>();
            for (UploadTask task : tasksList) {
                if (inspectCompleted(task, completedTaskList)) continue;
                if (inspectForConflict(task, sameTaskConflictList, fileBusyList)) continue;
                enqueueIgnorePriority(task);
            }
            OkUpload.with().callbackDispatcher().endTasks(completedTaskList,
                    sameTaskConflictList, fileBusyList);
        } catch (UnknownHostException e) {
            final List<UploadTask> errorTasks = new ArrayList<>(tasksList);
            OkUpload.with().callbackDispatcher().endTasksWithError(errorTasks, e);
        }

        // If the size of the ready call didn't change it means that
        // the task has entered the running queue.
        if (originReadyCallSize != readyAsyncCalls.size()) Collections.sort(readyAsyncCalls);

        Util.d(TAG, "end enqueueLocked for bunch task: " + tasks.length + " consume "
                + (SystemClock.uptimeMillis() - startEnqueueTime) + "ms");
    }

    /**
     * Returns the queued or running task object that equalsTask() matches, ignoring canceled
     * calls, or null if there is none.
     */
    @Nullable
    public synchronized UploadTask findSameTask(UploadTask task) {
        Util.d(TAG, "findSameTask: " + task.getId());

        /*
         Ready
         */
        for (UploadCall call : readyAsyncCalls) {
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) return call.task;
        }

        /*
         Running
         */
        for (UploadCall call : runningAsyncCalls) {
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) return call.task;
        }
        for (UploadCall call : runningSyncCalls) {
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) return call.task;
        }

        return null;
    }

    /**
     * Persists the task before scheduling it. A task whose end cause is still UNKNOWN gets a new
     * breakpoint record. Any other task only has its stored status updated. The call then starts
     * at once if a slot is free, or else waits in the ready list.
     */
    private synchronized void enqueueIgnorePriority(UploadTask task) {
        final UploadCall call = UploadCall.create(task, true, this.store);
        if (task.getEndCause() == EndCause.UNKNOWN.getIntValue()) {
            try {
                OkUpload.with().breakpointStore().createAndInsert(task);
            } catch (IOException e) {
                // A failed insert is only printed, and the call is still scheduled.
                e.printStackTrace();
            }
        } else {
            OkUpload.with().breakpointStore().updateStatus(task.getId(), task.getEndCause());
        }
        if (runningAsyncSize() < maxParallelRunningCount) {
            runningAsyncCalls.add(call);
            getExecutorService().execute(call);
        } else {
            readyAsyncCalls.add(call);
        }
    }

    public void syncRunCall(UploadCall call) {
        call.run();
    }

    /**
     * The pool has no core threads, no thread limit and a SynchronousQueue, so each execute()
     * hands the call to an idle thread or a new one, and idle threads exit after 60 seconds.
     * Concurrency is therefore limited only by maxParallelRunningCount.
     */
    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), Util.threadFactory("OkUpload Upload", false));
        }
        return executorService;
    }

    /**
     * Removes a completed call from finishingCalls if it was moved there, and otherwise from the
     * running list that matches how it was executed. If nothing was removed, the method returns
     * early, so the canceled counter is not decremented twice and promotion is not repeated. Only
     * async completions free a slot and trigger processCalls().
     */
    public synchronized void finish(UploadCall call) {
        final boolean isAsync = call.asyncExecuted;

        boolean removed;
        if (finishingCalls.contains(call)) {
            removed = finishingCalls.remove(call);
        } else {
            removed = (isAsync ? this.runningAsyncCalls : this.runningSyncCalls).remove(call);
        }

        if (!removed) return;

        if (isAsync && call.isCanceled()) {
            flyingCanceledAsyncCallCount.decrementAndGet();
        }
        if (isAsync) processCalls();
    }

    /**
     * Counts an async call that was canceled while running.
     *
     * @param call the canceled call
     */
    public synchronized void flyingCanceled(UploadCall call) {
        Util.d(TAG, "flying canceled: " + call.task.getId());
        // Synchronous calls are not counted, because runningAsyncSize() only limits async calls.
        if (call.asyncExecuted) {
            flyingCanceledAsyncCallCount.incrementAndGet();
        }
    }

    /**
     * Walks the ready list in sorted order and starts calls until the running count reaches the
     * limit. A call whose file is used by another running call is dropped with a FILE_BUSY end
     * instead of waiting. Nothing happens while a batch operation holds skipProceedCallCount above
     * zero.
     */
    private synchronized void processCalls() {
        if (skipProceedCallCount.get() > 0) return;
        //noinspection StatementWithEmptyBody
        if (runningAsyncSize() >= maxParallelRunningCount) {
            // do nothing
        } else {
            if (readyAsyncCalls.isEmpty()) {
                // do nothing.
            } else {
                final Iterator<UploadCall> calls = readyAsyncCalls.iterator();
                while (calls.hasNext()) {
                    final UploadCall call = calls.next();

                    calls.remove();
                    final UploadTask task = call.task;
                    if (isFileConflictAfterRun(task)) {
                        // Callback
                        OkUpload.with().callbackDispatcher().dispatch()
                                .taskEnd(task, EndCause.FILE_BUSY, null);
                        continue;
                    }

                    runningAsyncCalls.add(call);
                    getExecutorService().execute(call);

                    if (runningAsyncSize() >= maxParallelRunningCount) return;
                }
            }
        }
    }

    /**
     * Counts only live async calls. For example, 3 running calls with 1 of them canceled in flight
     * gives 2, so with a limit of 3 one waiting call can start.
     */
    private int runningAsyncSize() {
        return runningAsyncCalls.size() - flyingCanceledAsyncCallCount.get();
    }

    /**
     * True only for a non-canceled call in the ready list. Running calls are reported by
     * isRunning().
     */
    public synchronized boolean isPending(UploadTask task) {
        Util.d(TAG, "isPending: " + task.getId());

        for (UploadCall call : readyAsyncCalls) {
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) return true;
        }
        return false;
    }

    /**
     * Reads the store instead of the in-memory lists. It returns true if any running record
     * belongs to the current user and the current device address. Records missing either id are
     * skipped.
     */
    public boolean hasRunningUploadTasks() {
        // 先从数据库查询
        List<UploadBreakpointInfo> infos = this.store.getRunningTasks();
        for (UploadBreakpointInfo uploadBreakpointInfo : infos) {
            if (!TextUtils.isEmpty(uploadBreakpointInfo.getUserId()) && !TextUtils.isEmpty(uploadBreakpointInfo.getDeviceId())) {
                if (uploadBreakpointInfo.getUserId().equals(UserManager.getInstance().getUser().getUserId()) && uploadBreakpointInfo.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks both running lists and ignores canceled calls that are still winding down.
     */
    public synchronized boolean isRunning(UploadTask task) {
        Util.d(TAG, "isRunning: " + task.getId());

        for (UploadCall call : runningSyncCalls) {
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) return true;
        }

        for (UploadCall call : runningAsyncCalls) {
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) return true;
        }

        return false;
    }

    /**
     * Deletes the task's breakpoint record by id. The in-memory call lists are left unchanged.
     */
    public void removeFailedUploadTask(UploadTask task) {
        this.store.remove(task.getId());
    }

    public boolean inspectCompleted(@NonNull UploadTask task) {
        return inspectCompleted(task, null);
    }

    /**
     * Applies only when the task allows passing on completion and the status util reports it
     * completed. With a list, the task is collected for a later batched callback. Without one, its
     * COMPLETED cause is saved to the store and a taskEnd callback is sent at once.
     */
    public boolean inspectCompleted(@NonNull UploadTask task, @Nullable Collection<UploadTask> completedList) {
        if (task.isPassIfAlreadyCompleted() && UploadStatusUtil.isCompleted(task)) {
            OkUpload.with().uploadStrategy().validInfoOnCompleted(task, this.store);
            if (completedList != null) {
                completedList.add(task);
            } else {
                task.setEndCause(EndCause.COMPLETED.getIntValue());
                if (task.getInfo() != null) {
                    task.getInfo().setEndCause(EndCause.COMPLETED.getIntValue());
                }
                try {
                    OkUpload.with().breakpointStore().update(task.getInfo());
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
                // Callback.
                OkUpload.with().callbackDispatcher()
                        .dispatch().taskEnd(task, EndCause.COMPLETED, null);
            }
            return true;
        }
        return false;
    }

    /**
     * Searches the ready list first, then running async, then running sync, and stops at the first
     * collection that reports a conflict.
     */
    private boolean inspectForConflict(@NonNull UploadTask task) {
        return inspectForConflict(task, null, null);
    }

    private boolean inspectForConflict(@NonNull UploadTask task,
                               @Nullable Collection<UploadTask> sameTaskConflictList,
                               @Nullable Collection<UploadTask> fileBusyList) {
        return inspectForConflict(task, readyAsyncCalls, sameTaskConflictList, fileBusyList)
                || inspectForConflict(task, runningAsyncCalls, sameTaskConflictList, fileBusyList)
                || inspectForConflict(task, runningSyncCalls, sameTaskConflictList, fileBusyList);
    }

    /**
     * A matching call that is finishing is moved to finishingCalls so the new task can go ahead,
     * and finish() later removes it from there. Any other match ends the task as SAME_TASK_BUSY. A
     * different call using an equal File ends it as FILE_BUSY. The checks run per call in list
     * order, so the first relevant call decides the outcome.
     */
    public boolean inspectForConflict(@NonNull UploadTask task, @NonNull Collection<UploadCall> calls,
                               @Nullable Collection<UploadTask> sameTaskConflictList,
                               @Nullable Collection<UploadTask> fileBusyList) {
        final UploadCallbackDispatcher callbackDispatcher = OkUpload.with().callbackDispatcher();
        for (Iterator<UploadCall> iterator = calls.iterator(); iterator.hasNext(); ) {
            final UploadCall call = iterator.next();
            if (call.isCanceled()) continue;
            if (call.equalsTask(task)) {
                if (call.isFinishing()) {
                    Util.d(TAG, "task: " + task.getId() + " is finishing, move it to finishing list");
                    finishingCalls.add(call);
                    // The iterator removes the call from whichever dispatcher list was passed in,
                    // so callers must hold this lock.
                    iterator.remove();
                    return false;
                }

                // The same task is in working.
                if (sameTaskConflictList != null) sameTaskConflictList.add(task);
                else callbackDispatcher.dispatch().taskEnd(task, EndCause.SAME_TASK_BUSY, null);

                return true;
            }

            final File file1 = call.getFile();
            final File file2 = task.getFile();
            if (file1 != null && file2 != null && file1.equals(file2)) {
                if (fileBusyList != null) fileBusyList.add(task);
                else callbackDispatcher.dispatch().taskEnd(task, EndCause.FILE_BUSY, null);

                return true;
            }
        }

        return false;
    }

    /**
     * @param task the ready task which will leave ready status to run.
     * @return Whether the file has conflict and cannot run the task safely at
     * the time.
     */
    public synchronized boolean isFileConflictAfterRun(@NonNull UploadTask task) {
        Util.d(TAG, "is file conflict after run: " + task.getId());

        final File file = task.getFile();
        // A task without a file cannot clash, so it is always allowed to run.
        if (file == null) return false;

        for (UploadCall syncCall : runningSyncCalls) {
            // The task itself is skipped, along with canceled calls whose file is about to be
            // released.
            if (syncCall.isCanceled() || syncCall.task == task) continue;
            final File otherFile = syncCall.task.getFile();
            if (otherFile != null && file.equals(otherFile)) return true;
        }

        for (UploadCall asyncCall : runningAsyncCalls) {
            if (asyncCall.isCanceled() || asyncCall.task == task) continue;
            final File otherFile = asyncCall.task.getFile();
            if (otherFile != null && file.equals(otherFile)) return true;
        }

        return false;
    }

    /**
     * Defaults the upload type to MOBILE_2_CLOUD.
     */
    public List<UploadTask> getCompleteUploadTasks() {
        return getCompleteUploadTasks(UploadType.MOBILE_2_CLOUD);
    }

    /**
     * 获取已完成的网盘上传任务
     */
    public synchronized List<UploadTask> getCompleteUploadTasks(UploadType uploadType) {
        List<UploadTask> tasks = new ArrayList<>();
        // 获取已完成的上传记录
        List<UploadBreakpointInfo> completeUploadRecords = store.getCompleteTasks();
        if (completeUploadRecords != null && !completeUploadRecords.isEmpty()) {
            Collections.sort(completeUploadRecords, new UploadComparator());
        }
        // When this preference is set, the rebuilt tasks do not require Wi-Fi.
        final boolean isDownloadInMobile = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // 将已完成记录转换成相应的上传任务记录
        for (UploadBreakpointInfo completeUploadRecord : completeUploadRecords) {
            if (!TextUtils.isEmpty(completeUploadRecord.getUserId()) && !TextUtils.isEmpty(completeUploadRecord.getDeviceId())) {
                // Records that belong to a queue are left for getQueueCompleteUploadTasks().
                if (!TextUtils.isEmpty(completeUploadRecord.getQueueId()) || uploadType.getIntValue() != completeUploadRecord.getUploadType()) {
                    continue;
                }
                if (!completeUploadRecord.getUserId().equals(UserManager.getInstance().getUser().getUserId()) || !completeUploadRecord.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac())) {
                    continue;
                }
                UploadTask uploadTask = new UploadTask.Builder(completeUploadRecord.getUrl(), completeUploadRecord.getFilePath(), completeUploadRecord.getFilename(), completeUploadRecord.getContentResolverId(), completeUploadRecord.getQueueId(), completeUploadRecord.getUploadType())
                        .setId(completeUploadRecord.getId()).setPassIfAlreadyCompleted(false).setPreAllocateLength(false).setMinIntervalMillisCallbackProcess(500).
                                setWifiRequired(!isDownloadInMobile).setAutoCallbackToUIThread(true).setPriority(0).setReadBufferSize(0x400000).setFlushBufferSize(0x1000000).
                                setSyncBufferSize(0x2000000).setSyncBufferIntervalMillis(200).setFileSize(completeUploadRecord.getFileSize())
                                .setEndCause(completeUploadRecord.getEndCause())
                                .setUserId(completeUploadRecord.getUserId())
                                .setDeviceId(completeUploadRecord.getDeviceId())
                                .setStartTime(completeUploadRecord.getStartTime()).setEndTime(completeUploadRecord.getEndTime()).addHeader("Ame-Dav-Method", "PUT").addHeader("url_name", "updownlaod").build();
                uploadTask.setBreakpointInfo(completeUploadRecord);
                tasks.add(uploadTask);
            }
        }
        return tasks;
    }

    public List<UploadQueueInfo> getQueueUploadInfos() {
        return getQueueUploadInfos(UploadType.MOBILE_2_CLOUD);
    }

    /**
     * Returns the stored queue infos of the given type, sorted with UploadQueueComparator. The
     * stored order is not used.
     */
    public List<UploadQueueInfo> getQueueUploadInfos(UploadType uploadType) {
        List<UploadQueueInfo> uploadQueueInfos = new ArrayList<>();
        List<UploadQueueInfo> tempQueueInfos = store.getQueueInfos();
        if (tempQueueInfos != null && !tempQueueInfos.isEmpty()) {
            Collections.sort(tempQueueInfos, new UploadQueueComparator());
        }
        for (UploadQueueInfo tempQueueInfo : tempQueueInfos) {
            if (uploadType.getIntValue() == tempQueueInfo.getUploadType()) {
                uploadQueueInfos.add(tempQueueInfo);
            }
        }
        return uploadQueueInfos;
    }

    /**
     * Rebuilds the store's running records for one queue id, using the same settings as the other
     * helpers. Only MOBILE_2_CLOUD records match, and the user is compared through AppUtils
     * instead of UserManager.
     */
    public List<UploadTask> getRunnintQueueTasks(String queueId) {
        List<UploadTask> runningUploadTasks = new ArrayList<>();
        // 获取暂停的任务记录
        List<UploadBreakpointInfo> pauseUploadRecords = store.getRunningTasks();
        final boolean isDownloadInMobile = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // 将暂停任务记录转换成相应的上传任务记录
        for (UploadBreakpointInfo uploadRecord : pauseUploadRecords) {
            if (!TextUtils.isEmpty(uploadRecord.getQueueId()) && uploadRecord.getQueueId().equals(queueId) && UploadType.MOBILE_2_CLOUD.getIntValue() == uploadRecord.getUploadType()
                    && AppUtils.getCurrentUserId().equals(uploadRecord.getUserId())
                    && UserManager.getInstance().getCurrentDeviceMac().equals(uploadRecord.getDeviceId())) {
                runningUploadTasks.add(toQueueTask(uploadRecord, isDownloadInMobile));
            }
        }
        return runningUploadTasks;
    }

    /**
     * The serial-queue task for a stored queue upload record.
     */
    public UploadTask toQueueTask(UploadBreakpointInfo uploadRecord, boolean isDownloadInMobile) {
        // Uses the same builder settings as the other record conversions. passIfAlreadyCompleted
        // is false, so inspectCompleted() never ends these tasks early.
        UploadTask uploadTaskRecord = new UploadTask.Builder(uploadRecord.getUrl(), uploadRecord.getFilePath(), uploadRecord.getFilename(), uploadRecord.getContentResolverId(), uploadRecord.getQueueId(), uploadRecord.getUploadType())
                .setId(uploadRecord.getId()).setPassIfAlreadyCompleted(false).setPreAllocateLength(false).setMinIntervalMillisCallbackProcess(500).
                        setWifiRequired(!isDownloadInMobile).setAutoCallbackToUIThread(true).setPriority(0).setReadBufferSize(0x400000).setFlushBufferSize(0x1000000).
                        setSyncBufferSize(0x2000000).setSyncBufferIntervalMillis(200).setFileSize(uploadRecord.getFileSize())
                        .setEndCause(uploadRecord.getEndCause())
                        .setUserId(uploadRecord.getUserId())
                        .setDeviceId(uploadRecord.getDeviceId())
                        .setStartTime(uploadRecord.getStartTime()).setEndTime(uploadRecord.getEndTime()).addHeader("Ame-Dav-Method", "PUT").addHeader("url_name", "updownlaod").build();
        // The file path and size are set on the built task as well as passed to the builder, and
        // the record is attached as its breakpoint info.
        uploadTaskRecord.setFilePath(uploadRecord.getFilePath());
        uploadTaskRecord.setFileSize(uploadRecord.getFileSize());
        uploadTaskRecord.setBreakpointInfo(uploadRecord);
        return uploadTaskRecord;
    }

    /**
     * 获取上传完成以后所有的分组上传任务信息
     * <p>
     * 将获取到的分组上传数据库记录转换成上传任务信息
     *
     * @return 上传任务信息列表
     */
    public synchronized List<UploadTask> getQueueCompleteUploadTasks(UploadType uploadType) {
        List<UploadTask> completeQueueTasks = new ArrayList<>();
        // 获取分组完成的对应的数据库记录
        List<UploadBreakpointInfo> uploadRecords = store.getCompleteTasks();

        final boolean isDownloadInMobile = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // 将分组完成的数据库记录转换成相应的上传任务记录
        for (UploadBreakpointInfo uploadRecord : uploadRecords) {
            if (!TextUtils.isEmpty(uploadRecord.getUserId()) && !TextUtils.isEmpty(uploadRecord.getDeviceId())) {
                if (TextUtils.isEmpty(uploadRecord.getQueueId()) || uploadType.getIntValue() != uploadRecord.getUploadType()) {
                    continue;
                }
                if (!uploadRecord.getUserId().equals(UserManager.getInstance().getUser().getUserId()) || !uploadRecord.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac())) {
                    continue;
                }
                UploadTask uploadTaskRecord = new UploadTask.Builder(uploadRecord.getUrl(), uploadRecord.getFilePath(), uploadRecord.getFilename(), uploadRecord.getContentResolverId(), uploadRecord.getQueueId(), uploadRecord.getUploadType())
                        .setId(uploadRecord.getId()).setPassIfAlreadyCompleted(false).setPreAllocateLength(false).setMinIntervalMillisCallbackProcess(500).
                                setWifiRequired(!isDownloadInMobile).setAutoCallbackToUIThread(true).setPriority(0).setReadBufferSize(0x400000).setFlushBufferSize(0x1000000).
                                setSyncBufferSize(0x2000000).setSyncBufferIntervalMillis(200).setFileSize(uploadRecord.getFileSize())
                                .setEndCause(uploadRecord.getEndCause())
                                .setUserId(uploadRecord.getUserId())
                                .setDeviceId(uploadRecord.getDeviceId())
                                .setStartTime(uploadRecord.getStartTime()).setEndTime(uploadRecord.getEndTime()).addHeader("Ame-Dav-Method", "PUT").addHeader("url_name", "updownlaod").build();
                uploadTaskRecord.setBreakpointInfo(uploadRecord);
                completeQueueTasks.add(uploadTaskRecord);
            }

        }

        return completeQueueTasks;
    }

    /**
     * 获取全部正在传输的上传任务
     *
     * @return 上传任务信息列表
     */
    public List<UploadTask> getRunningUploadTasks() {
        // Defaults to MOBILE_2_CLOUD and leaves out tasks that exist only in memory.
        return getRunningUploadTasks(false);
    }

    public List<UploadTask> getRunningUploadTasks(UploadType uploadType) {
        return getRunningUploadTasks(uploadType, false);
    }

    /**
     * 获取全部正在传输的上传任务
     *
     * @param containPausing 是否包含内存中运行和待上传的任务
     * @return 上传任务信息列表
     */
    public List<UploadTask> getRunningUploadTasks(boolean containPausing) {
        return getRunningUploadTasks(UploadType.MOBILE_2_CLOUD, containPausing);
    }

    /**
     * Starts from stored running records without a queue id that match the type, user and device.
     * With containPausing, it also adds in-memory running tasks and then ready tasks with the same
     * filters whose id is not already listed. For example, store id 5 plus in-memory ids 5 and 7
     * gives the rebuilt task 5 and the live task 7.
     */
    public synchronized List<UploadTask> getRunningUploadTasks(UploadType uploadType, boolean containPausing) {
        List<UploadTask> runningUploadTasks = new ArrayList<>();
        // 获取暂停的任务记录
        List<UploadBreakpointInfo> uploadRecords = store.getRunningTasks();
        final boolean isDownloadInMobile = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // 将暂停任务记录转换成相应的上传任务记录
        for (UploadBreakpointInfo uploadRecord : uploadRecords) {
            if (!TextUtils.isEmpty(uploadRecord.getUserId()) && !TextUtils.isEmpty(uploadRecord.getDeviceId())) {
                if (TextUtils.isEmpty(uploadRecord.getQueueId()) && uploadType.getIntValue() == uploadRecord.getUploadType()) {
                    if (uploadRecord.getUserId().equals(UserManager.getInstance().getUser().getUserId()) && uploadRecord.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac())) {
                        UploadTask uploadTaskRecord = new UploadTask.Builder(uploadRecord.getUrl(), uploadRecord.getFilePath(), uploadRecord.getFilename(), uploadRecord.getContentResolverId(), uploadRecord.getQueueId(), uploadRecord.getUploadType()).setId(uploadRecord.getId()).setPassIfAlreadyCompleted(false).setPreAllocateLength(false).setMinIntervalMillisCallbackProcess(500).
                                setWifiRequired(!isDownloadInMobile).setAutoCallbackToUIThread(true).setPriority(0).setReadBufferSize(0x400000).setFlushBufferSize(0x1000000).
                                setSyncBufferSize(0x2000000).setSyncBufferIntervalMillis(200).setFileSize(uploadRecord.getFileSize()).setEndCause(uploadRecord.getEndCause()).setUserId(uploadRecord.getUserId()).setDeviceId(uploadRecord.getDeviceId()).setStartTime(uploadRecord.getStartTime()).setEndTime(uploadRecord.getEndTime()).addHeader("Ame-Dav-Method", "PUT").addHeader("url_name", "updownlaod").build();
                        uploadTaskRecord.setFilePath(uploadRecord.getFilePath());
                        uploadTaskRecord.setFileSize(uploadRecord.getFileSize());
                        uploadTaskRecord.setBreakpointInfo(uploadRecord);
                        runningUploadTasks.add(uploadTaskRecord);
                    }
                }
            }
        }
        // In-memory tasks are added as the live objects held by the calls, not as rebuilt copies.
        if (containPausing) {
            // 该记录在数据库内没有记录，只存在于当前正在运行的任务中
            for (UploadCall readyAsyncCall : runningAsyncCalls) {
                if (!TextUtils.isEmpty(readyAsyncCall.task.getUserId()) && !TextUtils.isEmpty(readyAsyncCall.task.getDeviceId())) {
                    if (TextUtils.isEmpty(readyAsyncCall.task.getQueueId()) && uploadType.getIntValue() == readyAsyncCall.task.getUploadType()) {
                        if (readyAsyncCall.task.getUserId().equals(UserManager.getInstance().getUser().getUserId()) && readyAsyncCall.task.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac())) {
                            boolean isHave = false;
                            for (UploadTask item : runningUploadTasks) {
                                if (item.getId() == readyAsyncCall.task.getId()) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (!isHave) {
                                runningUploadTasks.add(readyAsyncCall.task);
                            }
                        }
                    }
                }
            }
            // 从待上传的队列里面获取UploadTask集合，并遍历，只添加上传任务相应的数据库记录里没有存在过的task
            for (UploadCall readyAsyncCall : readyAsyncCalls) {
                if (!TextUtils.isEmpty(readyAsyncCall.task.getUserId()) && !TextUtils.isEmpty(readyAsyncCall.task.getDeviceId())) {
                    if (TextUtils.isEmpty(readyAsyncCall.task.getQueueId()) && uploadType.getIntValue() == readyAsyncCall.task.getUploadType()) {
                        if (readyAsyncCall.task.getUserId().equals(UserManager.getInstance().getUser().getUserId()) && readyAsyncCall.task.getDeviceId().equals(UserManager.getInstance().getCurrentDeviceMac())) {
                            boolean isHave = false;
                            // The duplicate check compares ids across everything gathered so far,
                            // so a task in both the store and a call list appears once, as the
                            // rebuilt store version.
                            for (UploadTask item : runningUploadTasks) {
                                if (item.getId() == readyAsyncCall.task.getId()) {
                                    isHave = true;
                                    break;
                                }
                            }
                            if (!isHave) {
                                runningUploadTasks.add(readyAsyncCall.task);
                            }
                        }
                    }
                }
            }
        }
        return runningUploadTasks;
    }
}
