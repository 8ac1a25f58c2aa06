package app.task;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

/**
 * 提交任务接口类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class TaskExecutor {
    /**
     * 提交任务到主线程
     *
     * @param runnable 要执行的任务
     */
    public abstract void postToMainThread(@NonNull Runnable runnable);

    /**
     * 判断是否是主线程
     *
     * @return true：主线程
     */
    public abstract boolean isMainThread();
}
