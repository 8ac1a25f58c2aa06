/*
 * Thread pool that drops work it cannot queue and logs task failures with their stack traces.
 * getInstance lazily builds a shared instance with CPU count + 1 threads and a 64-slot queue under
 * double-checked locking. afterExecute pulls exceptions out of submitted futures so they are
 * logged like those thrown by plain runnables.
 */
package com.lorvito.library.config;

import android.util.Log;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Default线程池
 */
public class DefaultPoolExecutor extends ThreadPoolExecutor {

    /** CPU数量 */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /** 初始化线程数目，为CPU数+1 */
    public static final int INIT_THREAD_COUNT = CPU_COUNT + 1;
    /** 最大线程数目，等于初始化线程数目 */
    public static final int MAX_THREAD_COUNT = INIT_THREAD_COUNT;
    /** 多余的线程的生命时长 */
    public static final long SURPLUS_THREAD_LIFE = 30L;
    /**
     * Volatile so threads that skip the lock in getInstance still see a fully constructed pool.
     */
    public static volatile DefaultPoolExecutor instance;

    public DefaultPoolExecutor(int corePoolSize, int maximumPoolSize,
                                long keepAliveTime, TimeUnit unit,
                                BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // Rejected tasks are dropped; a Future from submit is cancelled. With 4 CPUs, 5 busy threads plus
        // 64 queued tasks means the 70th waiting task is lost.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory,
                new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        // 被拒绝的任务直接丢弃
                        if (r instanceof Future<?>) {
                            ((Future<?>) r).cancel(false);
                        }
                    }
                });
    }

    public static DefaultPoolExecutor getInstance() {
        if (instance == null) {
            synchronized (DefaultPoolExecutor.class) {
                if (instance == null) {
                    // Core and max are both CPU count + 1, so the 30-second keep-alive never
                    // retires threads; e.g. 8 CPUs gives 9 threads and at most 9 + 64 = 73
                    // accepted tasks at once.
                    instance = new DefaultPoolExecutor(INIT_THREAD_COUNT,
                            MAX_THREAD_COUNT,
                            SURPLUS_THREAD_LIFE,
                            TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(64),
                            new DefaultThreadFactory());
                }
            }
        }
        return instance;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        // Tasks from submit() keep their exception inside the Future, so t arrives null. get()
        // does not block here because the task has finished, and it turns a cancellation or
        // failure into t, unwrapping ExecutionException to its cause.
        if (t == null && r instanceof Future<?>) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException ce) {
                t = ce;
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                // Restores the interrupt flag so the worker thread still sees it; t stays null and
                // nothing is logged.
                Thread.currentThread().interrupt(); // ignore/reset
            }
        }
        if (t != null) {
            Log.e("DefaultPoolExecutor", "Running task appeared exception! Thread ["
                    + Thread.currentThread().getName() + "], because ["
                    + t.getMessage() + "]\n"
                    + formatStackTrace(t.getStackTrace()));
        }
    }

    /**
     * Renders each frame on its own line as four spaces, "at ", the frame and a newline; an empty
     * array gives an empty string.
     */
    public String formatStackTrace(StackTraceElement[] trace) {
        StringBuilder s = new StringBuilder();
        for (StackTraceElement traceElement : trace) {
            s.append("    at ").append(traceElement.toString()).append("\n");
        }
        return s.toString();
    }
}
