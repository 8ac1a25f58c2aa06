package com.lorvito.updownload.core.breakpoint;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 断点信息的存储操作类
 */
public interface UploadBreakpointStore {

    /**
     * Results are breakpoint infos in the same form get returns.
     */
    List<UploadBreakpointInfo> getRunningTasks();

    /**
     * 获取队列信息
     * @return 队列集合
     */
    List<UploadQueueInfo> getQueueInfos();

    /**
     * 通过id获取断点实例
     * @param id id
     * @return 断点实例
     */
    @Nullable
    UploadBreakpointInfo get(int id);

    /**
     * May return null when no other stored info matches. Callers must handle that case.
     */
    @Nullable
    UploadBreakpointInfo findAnotherInfoFromCompare(@NonNull UploadTask task,
                                                    @NonNull UploadBreakpointInfo info);

    boolean isFileDirty(int id);

    /**
     * Persistence failures surface as IOException, separate from the boolean result.
     */
    boolean update(@NonNull UploadBreakpointInfo info) throws IOException;

    boolean update(@NonNull UploadQueueInfo info) throws IOException;

    /**
     * 更新断点任务状态
     * @param id id
     * @param status 任务状态
     * @return true，更新成功；false，更新失败
     */
    boolean updateStatus(int id, int status);

    /**
     * 更新断点任务状态和blockIndex的值
     * @param info info
     * @param blockIndex blockIndex
     * @param status 任务状态
     * @return true，更新成功；false，更新失败
     */
    boolean updateStatusAndBlockIndex(UploadBreakpointInfo info, int blockIndex, int status);

    /**
     * 更新断点任务状态并保存服务器返回码
     * @param id id
     * @param status 任务状态
     * @param serverCode 服务器返回码
     * @return true，更新成功；false，更新失败
     */
    boolean updateStatusAndServerCode(int id, int status, int serverCode);

    void removeQueue(String queueId);

    void removeQueue(List<String> queues);


    void remove(int id);

    void removeQueueTasks(List<Integer> list);

    void remove(List<Integer> list);

    /**
     * 移除id所在的断点信息数据
     * @param id id
     * @param deleteFile 是否删除文件
     */
    void remove(int id, boolean deleteFile);

    void clear();

    boolean isOnlyMemoryCache();

    List<UploadBreakpointInfo> getCompleteTasks();

    List<UploadBreakpointInfo> findWaitPendingTasks();

    HashMap<String, String> findLocalPath(List<String> uuids);

    UploadBreakpointInfo findNewestTask();

    /**
     * Returns an int id for the task, whether it was found or newly made.
     */
    int findOrCreateId(@NonNull UploadTask task);

    List<UploadBreakpointInfo> findUploadingTask();

    /**
     * Declared never null. A failure to create or insert is reported by IOException.
     */
    @NonNull
    UploadBreakpointInfo createAndInsert(@NonNull UploadTask task)
            throws IOException;

    int createAndInsert(@NonNull UploadQueueInfo queueInfo)
            throws IOException;

    /**
     * Unlike createAndInsert, the result is not annotated non-null.
     */
    UploadBreakpointInfo createOrUpdate(@NonNull UploadTask task)
            throws IOException;

    int createOrUpdate(UploadQueueInfo queueInfo)
            throws IOException;
}
