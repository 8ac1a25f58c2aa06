/*
 * Gives lazily created, process-wide access to a TaskExecutor. Every call is forwarded to the
 * delegate, and the constructor sets the delegate to a new DefaultTaskExecutor. Because the calls
 * go through that field, replacing the delegate redirects all work.
 */
package app.task;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

/**
 * Singleton that hands main-thread work to a {@link DefaultTaskExecutor}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ArchTaskExecutor extends TaskExecutor {

    public static volatile ArchTaskExecutor sInstance = null;

    @NonNull
    public TaskExecutor defaultTaskExecutor;

    @NonNull
    public TaskExecutor delegate;

    /**
     * @return the shared instance
     */
    @NonNull
    public static ArchTaskExecutor getInstance() {
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside the lock stops two threads from both creating it.
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    public ArchTaskExecutor() {
        // Both fields start as the same executor, so the default stays available even if the
        // delegate is replaced.
        delegate = defaultTaskExecutor = new DefaultTaskExecutor();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }
}
