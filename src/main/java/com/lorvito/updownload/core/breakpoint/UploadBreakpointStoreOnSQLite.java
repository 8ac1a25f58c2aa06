/*
 * Write-through store that applies each change to an in-memory UploadBreakpointStoreOnCache first
 * and then to the database through BreakpointSQLiteHelper. The cache is seeded at construction
 * with the queue rows, breakpoint rows and dirty-file ids the helper loads. Reads come from the
 * cache, except findWaitPendingTasks, findNewestTask and findLocalPath, which query the helper.
 * close() releases the database connection.
 */
package com.lorvito.updownload.core.breakpoint;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 将上传断点信息保存至SQLite。
 *
 */
public class UploadBreakpointStoreOnSQLite implements UploadStore {

    public final UploadBreakpointStoreOnCache onCache;
    public final BreakpointSQLiteHelper helper;

    /**
     * Log tag used by Util.d in the update methods.
     */
    public static final String TAG = "BreakpointStoreOnSQLite";

    /**
     * Gives the helper the application context rather than the caller's. The cache is filled from
     * the database once, here.
     */
    public UploadBreakpointStoreOnSQLite(Context context) {
        helper = new BreakpointSQLiteHelper(context.getApplicationContext());
        onCache = new UploadBreakpointStoreOnCache(helper.loadUploadQueueToCache(),
                helper.loadUploadToCache(), helper.loadDirtyFileList());
    }

    /**
     * Uses a ready-made helper and cache as given; nothing is loaded.
     */
    public UploadBreakpointStoreOnSQLite(BreakpointSQLiteHelper helper,
                                   UploadBreakpointStoreOnCache onCache) {
        this.helper = helper;
        this.onCache = onCache;
    }

    @Override
    public void onTaskStart(int id) {
        onCache.onTaskStart(id);
    }

    @Override
    public void onTaskEnd(int id, boolean isComplete, int uploadErrorCode, @NonNull EndCause uploadEndCause, @Nullable Exception exception) {
        uploadEndCause.name();
        onCache.onTaskEnd(id, isComplete, uploadErrorCode, uploadEndCause, exception);
        UploadBreakpointInfo info = get(id);
        if (info != null) {
            info.setEndTime(System.currentTimeMillis());
            info.setEndCause(uploadEndCause.getIntValue());
            info.setServerCode(uploadErrorCode);
            try {
                update(info);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int findOrCreateId(@NonNull UploadTask task) {
        return onCache.findOrCreateId(task);
    }

    @Nullable
    @Override
    public UploadBreakpointInfo get(int id) {
        return onCache.get(id);
    }

    @Nullable
    @Override
    public UploadBreakpointInfo getAfterCompleted(int id) {
        return null;
    }

    @Override
    public void onSyncToFilesystemSuccess(@NonNull UploadBreakpointInfo info, int blockIndex,
                                          long increaseBytes) throws IOException {
        onCache.onSyncToFilesystemSuccess(info, blockIndex, increaseBytes);
        final long currentOffset = info.getBlock(blockIndex).getCurrentOffset();
        helper.updateBlockIncrease(info, blockIndex, currentOffset);
    }

    @Override
    public boolean isFileDirty(int id) {
        return onCache.isFileDirty(id);
    }

    @Override
    public boolean markFileDirty(int id) {
        final boolean result = onCache.markFileDirty(id);
        if (!result) return false;

        helper.markFileDirty(id);

        return true;
    }

    @Override
    public boolean markFileClear(int id) {
        // Clears the database flag only when the cache held it.
        final boolean result = onCache.markFileClear(id);
        if (!result) return false;

        helper.markFileClear(id);

        return true;
    }

    @Override
    public boolean isOnlyMemoryCache() {
        return false;
    }

    @Override
    public int createOrUpdate(UploadQueueInfo info) throws IOException {
        final int result = onCache.createOrUpdate(info);
        helper.updateQueueInfo(info);
        return result;
    }

    @Override
    public boolean update(@NonNull UploadQueueInfo info) throws IOException {
        final boolean result = onCache.update(info);
        helper.updateQueueInfo(info);
        Util.d(TAG, "update " + info);
        return result;
    }

    @Override
    public void removeQueue(String queueId) {
        onCache.removeQueue(queueId);
        helper.removeUploadQueueInfo(queueId);
    }

    @Override
    public void removeQueue(List<String> queueIds) {
        onCache.removeQueue(queueIds);
        helper.removeUploadQueueInfo(queueIds);
    }

    @Override
    public int createAndInsert(@NonNull UploadQueueInfo info) throws IOException {
        final int result = onCache.createOrUpdate(info);
        helper.insert(info);
        return result;
    }

    @NonNull
    @Override
    public UploadBreakpointInfo createAndInsert(@NonNull UploadTask task) throws IOException {
        final UploadBreakpointInfo result = onCache.createAndInsert(task);
        if (0 == result.getEndTime()) {
            result.setEndTime(System.currentTimeMillis());
        }
        helper.insert(result);
        return result;
    }

    @Override
    public UploadBreakpointInfo createOrUpdate(@NonNull UploadTask task) throws IOException {
        final UploadBreakpointInfo result = onCache.createOrUpdate(task);
        helper.updateInfo(result);
        return result;
    }

    @Override
    public boolean updateStatusAndBlockIndex(UploadBreakpointInfo info, int blockIndex, int status) {
        onCache.updateStatusAndBlockIndex(info, blockIndex, status);
        return helper.updateInfo(info, blockIndex, status);
    }

    @Override
    public boolean updateStatusAndServerCode(int id, int status, int code) {
        onCache.updateStatusAndServerCode(id, status, code);
        return helper.updateUploadStatusAndServerCode(id, status, code);
    }

    @Override
    public boolean updateStatus(int id, int status) {
        onCache.updateStatus(id, status);
        return helper.updateUploadStatus(id, status);
    }

    @Override
    public boolean update(@NonNull UploadBreakpointInfo info) throws IOException {
        final boolean result = onCache.update(info);
        helper.updateInfo(info);
        info.getFilename();
        Util.d(TAG, "update " + info);
        return result;
    }

    @Nullable
    @Override
    public UploadBreakpointInfo findAnotherInfoFromCompare(@NonNull UploadTask task, @NonNull UploadBreakpointInfo ignored) {
        return onCache.findAnotherInfoFromCompare(task, ignored);
    }

    @Override
    public List<UploadBreakpointInfo> findWaitPendingTasks() {
        onCache.findWaitPendingTasks();

        return helper.findWaitPendingTasks();
    }

    @Override
    public List<UploadBreakpointInfo> findUploadingTask() {
        return null;
    }

    @Override
    public List<UploadBreakpointInfo> getCompleteTasks() {
        return onCache.getCompleteTasks();
    }

    @Override
    public List<UploadQueueInfo> getQueueInfos() {
        return onCache.getQueueInfos();
    }

    @Override
    public UploadBreakpointInfo findNewestTask() {
        UploadBreakpointInfo uploadBreakpointInfo = helper.findNewestTask();
        if(uploadBreakpointInfo != null){
            onCache.update(uploadBreakpointInfo);
        }
        return uploadBreakpointInfo;
    }

    @Override
    public List<UploadBreakpointInfo> getRunningTasks() {
        return onCache.getRunningTasks();
    }

    @Override
    public void clear() {
        onCache.clear();
        helper.clearUpload();
    }

    @Override
    public void remove(int id) {
        onCache.remove(id);
        helper.removeUploadInfo(id);
    }

    @Override
    public void remove(List<Integer> ids) {
        onCache.remove(ids);
        helper.removeUploadInfo(ids);
    }

    @Override
    public void removeQueueTasks(List<Integer> ids) {
        onCache.removeQueueTasks(ids);
        helper.removeUploadInfo(ids);
    }

    /**
     * close the connection with the SQLite database
     */
    public void close() {
        helper.close();
    }

    @NonNull
    public UploadStore createRemitSelf() {
        return new UploadRemitStoreOnSQLite(this);
    }

    @Override
    public void remove(int id, boolean deleteRemoteTasks) {
        remove(id);
    }

    @Override
    public HashMap<String, String> findLocalPath(List<String> uids) {
        return helper.findLocalPath(uids);
    }
}
