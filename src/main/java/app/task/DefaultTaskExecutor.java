/*
 * Runs main-thread work through a Handler on the main Looper. The Handler is created lazily and
 * shared. Main-thread detection compares the current thread with the main Looper's thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 默认的提交任务类
 * 采用通过{@link Handler#post(Runnable)}方式实现{@link #postToMainThread(Runnable)}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DefaultTaskExecutor extends TaskExecutor {

    public final Object handlerLock = new Object();

    @Nullable
    public volatile Handler mainHandler;

    /**
     * A fixed pool of two threads is created with each instance.
     */
    public ExecutorService diskIoExecutor = Executors.newFixedThreadPool(2);

    @Override
    public void postToMainThread(Runnable runnable) {
        // The Handler is built on first post under handlerLock. The volatile field plus the second
        // null check ensure that only one Handler is created when posts race.
        if (mainHandler == null) {
            synchronized (handlerLock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        //noinspection ConstantConditions
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
