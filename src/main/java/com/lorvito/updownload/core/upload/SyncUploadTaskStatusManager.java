/*
 * Schedules encrypt-queue status polls. startSyncNext allows at most one scheduling per five
 * seconds, then starts an RxJava timer that runs startSync on an io thread five seconds later.
 * startSync submits a new SyncRunnable to a single-thread executor and blocks until it returns. If
 * the run leaves hasWaitPending true, it disposes the timer and calls startSyncNext again, so
 * polling repeats while uploads are still waiting. isStarting prevents overlapping runs.
 */
package com.lorvito.updownload.core.upload;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.lorvito.updownload.core.Util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SyncUploadTaskStatusManager {
    public static final String TAG = "SyncRunnable";
    public static final long TIME_NEXT = 5 * 1000;

    /**
     * A single thread means sync runs are serialized even if more than one is submitted.
     */
    public static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(Util.threadFactory("Sync Upload Task Status", false));

    public volatile boolean hasWaitPending;
    public volatile boolean isStarting;
    public volatile long lastTime;
    public Disposable disposable;

    public static class SingletonHolder {
        public static final SyncUploadTaskStatusManager ourInstance = new SyncUploadTaskStatusManager();
    }

    public static SyncUploadTaskStatusManager getInstance() {
        return SyncUploadTaskStatusManager.SingletonHolder.ourInstance;
    }

    public void startSyncNext() {
        if (isStarting) {
            return;
        }

        // Throttles scheduling: a call at t=0 sets lastTime, a call at t=3000 is ignored, and a
        // call at t=6000 proceeds. With lastTime starting at 0, the first call always passes.
        if ((System.currentTimeMillis() - lastTime) < TIME_NEXT) {
            return;
        }
        lastTime = System.currentTimeMillis();

        disposable = Observable.timer(TIME_NEXT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    // The timer emits a single 0 after the delay, so the check lets that one
                    // emission start a sync.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong == 0) {
                            startSync();
                        }
                    }
                });
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void startSync() {
        if (isStarting) {
            return;
        }
        isStarting = true;
        // get() blocks this io thread until SyncRunnable.call finishes.
        final Future<Integer> result = EXECUTOR.submit(new SyncRunnable());

        try {
            String msg = "startSync() result:" + result.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Resetting in finally keeps a failed run from blocking every later poll.
            isStarting = false;
            if (isHasWaitPending()) {
                dispose();
                // lastTime was set when this timer was scheduled at least five seconds earlier, so
                // the throttle check here passes and the next poll is scheduled.
                startSyncNext();
            }
        }
    }

    public boolean isHasWaitPending() {
        return hasWaitPending;
    }

    public void setHasWaitPending(boolean hasWaitPending) {
        this.hasWaitPending = hasWaitPending;
    }
}
