/*
 * Upload breakpoint store that holds recent progress in an in-memory cache and delays writing it
 * to SQLite. While remitHelper reports a task id as not yet free to the database, progress writes
 * go only to sqliteCache; otherwise they go through onSQLiteWrapper. syncCacheToDB, part of the
 * RemitAgent role this store plays for the helper, copies cached state into the tables.
 * onTaskStart registers an id with both the wrapper and remitHelper, and onTaskEnd can force an
 * immediate flush. Queue-level changes and removals go to the cache and the wrapper together,
 * while status updates and several queries go straight to sqLiteHelper.
 */
package com.lorvito.updownload.core.breakpoint;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class UploadRemitStoreOnSQLite implements RemitSyncExecutor.RemitAgent, UploadStore {

    public static final String TAG = "RemitStoreOnSQLite";

    @NonNull
    public final RemitSyncToDBHelper remitHelper;
    @NonNull
    public final UploadBreakpointStoreOnSQLite onSQLiteWrapper;
    @NonNull
    public final UploadStore sqliteCache;
    @NonNull
    public final BreakpointSQLiteHelper sqLiteHelper;

    public UploadRemitStoreOnSQLite(@NonNull RemitSyncToDBHelper remitHelper, @NonNull UploadBreakpointStoreOnSQLite onSQLiteWrapper,
                             @NonNull UploadStore sqliteCache, @NonNull BreakpointSQLiteHelper sqLiteHelper) {
        this.remitHelper = remitHelper;
        this.onSQLiteWrapper = onSQLiteWrapper;
        this.sqliteCache = sqliteCache;
        this.sqLiteHelper = sqLiteHelper;
    }

    /**
     * The helper gets this instance as its agent, and the cache and SQLite helper are taken from
     * the wrapper. This store and the wrapper therefore read and write the same cache and
     * database.
     */
    public UploadRemitStoreOnSQLite(@NonNull UploadBreakpointStoreOnSQLite onSQLiteWrapper) {
        this.remitHelper = new RemitSyncToDBHelper(this);
        this.onSQLiteWrapper = onSQLiteWrapper;
        // from onSQLiteWrapper.
        this.sqliteCache = onSQLiteWrapper.onCache;
        this.sqLiteHelper = onSQLiteWrapper.helper;
    }

    /**
     * Changes the delay on the store registered globally with OkUpload, and throws
     * IllegalStateException when that store is any other type. Negative values are clamped, so
     * -200 becomes 0 while 500 stays 500.
     */
    public static void setRemitToDBDelayMillis(int delayMillis) {
        final UploadBreakpointStore breakpointStore = OkUpload.with().breakpointStore();

        if (!(breakpointStore instanceof UploadRemitStoreOnSQLite)) {
            throw new IllegalStateException("The current store is " +
                    breakpointStore + " not RemitStoreOnSQLite!");
        }

        delayMillis = Math.max(0, delayMillis);
        ((UploadRemitStoreOnSQLite) breakpointStore).remitHelper.delayMillis = delayMillis;
    }

    @Override
    public void clear() {
        sqliteCache.clear();
        onSQLiteWrapper.clear();
    }

    @Override
    public int createAndInsert(@NonNull UploadQueueInfo info) throws IOException {
        return onSQLiteWrapper.createAndInsert(info);
    }

    @Override
    public int createOrUpdate(UploadQueueInfo info) throws IOException {
        return onSQLiteWrapper.createOrUpdate(info);
    }

    @Override
    public UploadBreakpointInfo createOrUpdate(@NonNull UploadTask task) throws IOException {
        return null;
    }

    /**
     * Writes the queue info to both the cache and the wrapper. Only the wrapper's result is
     * returned, so the cache update's outcome is ignored.
     */
    @Override
    public boolean update(@NonNull UploadQueueInfo info) throws IOException {
        sqliteCache.update(info);
        return onSQLiteWrapper.update(info);
    }

    @NonNull
    @Override
    public UploadBreakpointInfo createAndInsert(@NonNull UploadTask task) throws IOException {
        task.getId();
        return onSQLiteWrapper.createAndInsert(task);
    }

    @Override
    public int findOrCreateId(@NonNull UploadTask task) {
        return onSQLiteWrapper.findOrCreateId(task);
    }

    @Nullable
    @Override
    public UploadBreakpointInfo findAnotherInfoFromCompare(@NonNull UploadTask task,
                                                           @NonNull UploadBreakpointInfo ignored) {
        return onSQLiteWrapper.findAnotherInfoFromCompare(task, ignored);
    }

    @Override
    public boolean isOnlyMemoryCache() {
        return false;
    }

    @Override
    public void onTaskStart(int id) {
        onSQLiteWrapper.onTaskStart(id);
        remitHelper.onTaskStart(id);
    }

    /**
     * While remitHelper still holds the id back from the database, the progress is recorded only
     * in the cache and reaches the tables on a later sync. Otherwise it is written through the
     * wrapper at once.
     */
    @Override
    public void onSyncToFilesystemSuccess(@NonNull UploadBreakpointInfo info, int blockIndex,
                                          long increaseLength)
            throws IOException {

        if (remitHelper.isNotFreeToDatabase(info.getId())) {
            sqliteCache.onSyncToFilesystemSuccess(info, blockIndex, increaseLength);
        } else {
            onSQLiteWrapper.onSyncToFilesystemSuccess(info, blockIndex, increaseLength);
        }
    }

    @Override
    public void onTaskEnd(int id, boolean isSaving, int retryNumber, @NonNull EndCause cause,
                          @Nullable Exception realCause) {

        cause.name();
        // Both layers are told of every end, whatever the cause. The flush below is an extra step
        // that depends on the cause and on isSaving.
        sqliteCache.onTaskEnd(id, isSaving, retryNumber, cause, realCause);
        onSQLiteWrapper.onTaskEnd(id, isSaving, retryNumber, cause, realCause);

        // only an interrupted task that is being saved is flushed to the database right away
        if (cause != EndCause.COMPLETED && cause != EndCause.WAIT_PENDING && isSaving) {
            remitHelper.endAndEnsureToDB(id);
        }
    }

    @Nullable
    @Override
    public UploadBreakpointInfo get(int id) {
        return onSQLiteWrapper.get(id);
    }

    @Nullable
    @Override
    public UploadBreakpointInfo getAfterCompleted(int id) {
        return null;
    }

    @Override
    public boolean isFileDirty(int id) {
        return onSQLiteWrapper.isFileDirty(id);
    }

    @Override
    public List<UploadBreakpointInfo> findUploadingTask() {
        return null;
    }

    @Override
    public List<UploadBreakpointInfo> findWaitPendingTasks() {
        return sqLiteHelper.findWaitPendingTasks();
    }

    /**
     * Completed, queue and running lists come from the cache, while the wait-pending and
     * newest-task lookups query sqLiteHelper directly.
     */
    @Override
    public List<UploadBreakpointInfo> getCompleteTasks() {
        return sqliteCache.getCompleteTasks();
    }

    @Override
    public UploadBreakpointInfo findNewestTask() {
        return sqLiteHelper.findNewestTask();
    }

    @Override
    public List<UploadQueueInfo> getQueueInfos() {
        return sqliteCache.getQueueInfos();
    }

    @Override
    public List<UploadBreakpointInfo> getRunningTasks() {
        return sqliteCache.getRunningTasks();
    }

    @Override
    public HashMap<String, String> findLocalPath(List<String> taskIds) {
        return sqLiteHelper.findLocalPath(taskIds);
    }

    @Override
    public boolean markFileDirty(int id) {
        return onSQLiteWrapper.markFileDirty(id);
    }

    @Override
    public boolean markFileClear(int id) {
        return onSQLiteWrapper.markFileClear(id);
    }

    /**
     * All ids are synced inside one transaction on the writable database. If any sync throws,
     * setTransactionSuccessful is skipped and endTransaction does not commit the batch.
     */
    @Override
    public void syncCacheToDB(List<Integer> idList) throws IOException {
        final SQLiteDatabase db = sqLiteHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Integer id : idList) syncCacheToDB(id);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void syncCacheToDB(int id) throws IOException {
        sqLiteHelper.removeUploadInfo(id);
        final UploadBreakpointInfo info = sqliteCache.get(id);
        if (info != null) {
            if (info.getFilename() != null && info.getTotalOffset() > 0) {
                sqLiteHelper.insert(info);
            }
        }
    }

    @Override
    public void removeInfo(int id) {
        sqLiteHelper.removeUploadInfo(id);
    }

    @Override
    public void remove(int id) {
        sqliteCache.remove(id);
        remitHelper.discard(id);
    }

    @Override
    public void remove(int id, boolean ignore) {
        remove(id);
    }

    @Override
    public void remove(List<Integer> idList) {
        sqliteCache.remove(idList);
        onSQLiteWrapper.remove(idList);
    }

    @Override
    public void removeQueue(String queueId) {
        sqliteCache.removeQueue(queueId);
        onSQLiteWrapper.removeQueue(queueId);
    }

    @Override
    public void removeQueue(List<String> taskIds) {
        sqliteCache.removeQueue(taskIds);
        onSQLiteWrapper.removeQueue(taskIds);
    }

    @Override
    public void removeQueueTasks(List<Integer> taskIds) {
        sqliteCache.removeQueueTasks(taskIds);
        onSQLiteWrapper.removeQueueTasks(taskIds);
    }

    /**
     * Uses the same routing as onSyncToFilesystemSuccess: the cache alone while remitHelper holds
     * the id back, and the wrapper otherwise.
     */
    @Override
    public boolean update(@NonNull UploadBreakpointInfo info) throws IOException {
        final boolean update;
        if (remitHelper.isNotFreeToDatabase(info.getId())) {
            update = sqliteCache.update(info);
        } else {
            update = onSQLiteWrapper.update(info);
        }
        return update;
    }

    /**
     * Status writes here go straight to sqLiteHelper and skip both the cache and the remit delay.
     */
    @Override
    public boolean updateStatusAndBlockIndex(UploadBreakpointInfo info, int blockIndex, int status) {
        return sqLiteHelper.updateInfo(info, blockIndex, status);
    }

    @Override
    public boolean updateStatus(int id, int status) {
        return sqLiteHelper.updateUploadStatus(id, status);
    }

    @Override
    public boolean updateStatusAndServerCode(int id, int status, int serverCode) {
        return sqLiteHelper.updateUploadStatusAndServerCode(id, status, serverCode);
    }
}
